/*
 * Defines an empty main method that does nothing when run.
 */
package com.cynonex.jonec.message;

public class Sandbox {
	
	public static void main(String[] arg)
	{	
	}
	
}

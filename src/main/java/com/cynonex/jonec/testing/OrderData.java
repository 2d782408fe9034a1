package com.cynonex.jonec.testing;

/**
 * Value type of the bridge's order maps.
 */
public class OrderData {
}

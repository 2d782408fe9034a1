/*
 * Runs a small concurrency experiment. main hands this object's run to FixedExecutionRunnable on a
 * single-thread scheduler, with a count of 5 and a 1000 ms period. Each run puts one job per
 * connection name onto a two-thread pool, and each job prints its messages and then sleeps.
 */
package com.cynonex.jonec.testing.sandbox;

import com.cynonex.jonec.testing.concurrent.FixedExecutionRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Tester implements Runnable {

	private String [] conList = {"connA", "connB", "connC"};
	private ExecutorService es;

	public Tester() {
		// There are two threads for three connections, so the third job waits until one of the
		// first two ends its 500 ms sleep.
		es = Executors.newFixedThreadPool(2);
	}

	public static void main(String[] args) throws InterruptedException {
		
		ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
		Tester tester = new Tester();
		tester.runNTimes(tester, 5, 1000, TimeUnit.MILLISECONDS, scheduler);
		
		// Blocks main for up to five seconds before both executors are shut down.
		scheduler.awaitTermination(5, TimeUnit.SECONDS);
		scheduler.shutdown();
		tester.es.shutdown();
		System.out.println("scheduler terminated");
		
	}

	public void sendMessageToAllConnection(final int numOfMsg) {
		System.out.println(Thread.currentThread().getName());
		for (int i=0; i<conList.length; i++) {
			// The name is copied into a final local so the anonymous Runnable can capture it; the
			// changing loop index could not be captured.
			final String conName = conList[i];
			es.execute(new Runnable() {
				
				@Override
				public void run() {
					sendMessage(conName, numOfMsg);
				}
			});
		}
	}

	public void sendMessage(String conName, int numOfMsg) {
		for (int i=0; i<numOfMsg; i++) {
			System.out.println("conName: " + conName + ", msg i: " + i);
		}
		try {
			System.out.println("sleep 500 ms");
			Thread.sleep(500);
			System.out.println(Thread.currentThread().getName());
			System.out.println();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void run() {
		sendMessageToAllConnection(2);
	}
	
	public void runNTimes(Runnable task, int maxRunCount, long period, TimeUnit unit, ScheduledExecutorService executor) {
		new FixedExecutionRunnable(task, maxRunCount).runNTimes(executor, period, unit);
	}
	
}

/*
 * Shared by SelfAgent and DataAgent: tasks run one at a time in the order submitted, so a slow
 * request delays every later one.
 */
package com.prirara.lib.data.statistics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread that runs the submitted tasks in order.
 */
public class EventTask {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void submitTask(Runnable task) {
        executor.execute(task);
    }
}

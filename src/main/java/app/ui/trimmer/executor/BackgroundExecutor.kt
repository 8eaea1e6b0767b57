/*
 * Schedules FrameTasks on one shared pool and runs tasks with the same name in order. execute
 * either schedules a task or parks it behind the running task with its name. Each task's run ends
 * in finished, which schedules the oldest parked task with that name or frees the name. Tasks with
 * empty names skip this bookkeeping.
 */
package app.ui.trimmer.executor

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Runs tasks off the main thread after their delay. Tasks sharing a non-empty name run one after
 * another; the partner of [UiThreadExecutor], which brings results back to the main thread.
 */
object BackgroundExecutor {
    private val executor: ScheduledExecutorService =
        Executors.newScheduledThreadPool(2 * Runtime.getRuntime().availableProcessors())
    private val runningNames = HashSet<String>()
    private val waiting = ArrayList<FrameTask>()

    fun execute(task: FrameTask) {
        synchronized(this) {
            if (task.name.isNotEmpty()) {
                if (task.name in runningNames) {
                    waiting.add(task)
                    return
                }
                runningNames.add(task.name)
            }
        }
        executor.schedule(task, task.delay, TimeUnit.MILLISECONDS)
    }

    private fun finished(task: FrameTask) {
        if (task.name.isEmpty()) return
        val next: FrameTask?
        synchronized(this) {
            next = waiting.firstOrNull { it.name == task.name }
            // Handing the name to next, instead of removing it, means a concurrent execute with
            // that name still queues and does not run alongside next.
            if (next != null) waiting.remove(next) else runningNames.remove(task.name)
        }
        next?.let { executor.schedule(it, it.delay, TimeUnit.MILLISECONDS) }
    }

    abstract class FrameTask(val id: String, val delay: Long, val name: String) : Runnable {
        abstract fun extractFrames()

        override fun run() {
            try {
                extractFrames()
            } finally {
                // This sits in finally, so the name is released even when extractFrames throws. A
                // parked task's delay counts from this point, not from its submission.
                finished(this)
            }
        }
    }
}

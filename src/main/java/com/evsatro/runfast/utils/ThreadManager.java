/*
 * Hands out one process-wide ThreadPollProxy, created lazily and sized by the CPU count. The proxy
 * in turn creates its ThreadPoolExecutor on the first execute call and creates a new one whenever
 * the current executor has been shut down.
 */
package com.evsatro.runfast.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadManager {
    private static volatile ThreadPollProxy mThreadPollProxy;

    public static ThreadPollProxy getThreadPollProxy() {
        // Double-checked locking: the volatile field makes a fully built proxy visible to other
        // threads, and the second null check inside the lock stops two racing callers from each
        // creating one.
        if (mThreadPollProxy == null) {
            synchronized (ThreadPollProxy.class) {
                if (mThreadPollProxy == null) {
                    int coreNumber = Runtime.getRuntime().availableProcessors();   //获取cpu核心数
                    // On a 4-core device this gives 4 core threads, a maximum of 8, and a
                    // keep-alive of 1000 ms.
                    mThreadPollProxy = new ThreadPollProxy(coreNumber, 2 * coreNumber, 1000);
                }
            }
        }
        return mThreadPollProxy;
    }

    public static class ThreadPollProxy {
        private int corePoolSize;
        private int maximumPoolSize;
        private long keepAliveTime;
        private ThreadPoolExecutor poolExecutor;
        public ThreadPollProxy(int corePoolSize, int maximumPoolSize, long keepAliveTime) {
            this.corePoolSize = corePoolSize;
            this.maximumPoolSize = maximumPoolSize;
            this.keepAliveTime = keepAliveTime;
        }

        public void execute(Runnable task){
            if(poolExecutor==null|| poolExecutor.isShutdown()){
                // The LinkedBlockingQueue has no bound, so tasks queue up once all core threads
                // are busy. ThreadPoolExecutor adds threads beyond the core size only when the
                // queue is full.
                poolExecutor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
                        keepAliveTime,TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<Runnable>(),Executors.defaultThreadFactory());
            }
            poolExecutor.execute(task);
        }
    }
}

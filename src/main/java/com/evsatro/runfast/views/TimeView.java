/*
 * A TextView with two separate counters. setTimes starts an hours/minutes/seconds count-up, ticked
 * each second by a Timer. Each tick runs an AsyncTask whose onPostExecute calls computeTime on the
 * main thread. daoJiShi starts a 60-second SMS-resend countdown that runs on Handler messages and
 * keeps the view unclickable until it ends. The Timer is cancelled on detach and started again on
 * reattach if setTimes was called.
 */
package com.evsatro.runfast.views;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class TimeView extends TextView {
    public TimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    /**
     * The array needs at least three values: hours, minutes, seconds. Each call replaces the
     * previous timer; the timer stops while the view is detached.
     */
    public void setTimes(long[] times) {
        mhour = times[0];
        mmin = times[1];
        msecond = times[2];
        setText(mhour + "时" + mmin + "分钟" + msecond + "秒");
        mTimeStarted = true;
        startTimer();
    }

    private Timer mTimer;
    private boolean mTimeStarted;

    private void startTimer() {
        // Cancelling the old Timer prevents two timers from both advancing the same counter.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // The Timer thread must not touch views; AsyncTask delivers onPostExecute on the
                // main thread, where setText is allowed.
                MyAsyncTask myAsyncTask = new MyAsyncTask(TimeView.this);
                myAsyncTask.execute();
            }
        };
        // The first tick comes one second after start, then one every second.
        mTimer.schedule(timerTask, 1000, 1000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A null mTimer means the view was detached after starting. The count resumes from the
        // stored values, so time spent detached is not counted.
        if (mTimeStarted && mTimer == null) {
            startTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private boolean iscanClick = true;
    private int daojisecond = 60;
    private long mhour, mmin, msecond;//小时，分钟，秒
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message moves the countdown one step and posts the next one a second later. The
            // chain stops when daojisecond reaches 0.
            if (msg.what == 1) {
                daojiShi();
                if (daojisecond > 0) {
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }

    };

    // 发送验证码倒计时
    public void daoJiShi() {
        daojisecond = 60;
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);
        setClickable(false);// 设置不能点击
    }

    private void daojiShi() {

        // The value is decremented before display, so the first message shows 59. At 0 the label
        // resets and the view becomes clickable again.
        daojisecond--;
        if (daojisecond == 0) {
            setText("发短信码");
            setClickable(true);
        } else {
            setText(daojisecond + "秒后重发");
        }
    }

    private void computeTime() {
        // Seconds carry into minutes and minutes into hours, so 1:59:59 becomes 2:0:0. Hours have
        // no upper limit.
        msecond++;
        if (msecond >= 60) {
            mmin++;
            msecond = 0;
            if (mmin >= 60) {
                mhour++;
                mmin = 0;
            }
        }
        setText(mhour + "时" + mmin + "分钟" + msecond + "秒");
    }

    public class MyAsyncTask extends AsyncTask<Void, Void, Void> {

        private TimeView myTestView;

        public MyAsyncTask(TimeView myTestView) {
            this.myTestView = myTestView;
        }


        @Override
        protected Void doInBackground(Void... params) {
            try {
                // The background step does nothing but wait 10 ms before computeTime runs on the
                // main thread.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        // 第一个执行方法
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        // 最后执行方法
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            computeTime();
        }

    }

}

/*
 * Decides when a fragment is really visible from three things: its visible hint, its resumed state
 * and its parent's hint. It reports changes through UserVisibleCallback, which the owning fragment
 * implements. The fragment forwards resume, pause and setUserVisibleHint here. A hint of true
 * under a hidden parent is refused: the fragment is marked waiting and its hint is reset to false.
 * The parent's own setUserVisibleHint later walks its children, showing the waiting ones or hiding
 * and marking the visible ones.
 */
package com.evsatro.runfast.base;

import androidx.fragment.app.Fragment;

/**
 * Tells a fragment when it really becomes visible or hidden to the user: its visible hint (tabs,
 * show/hide), its resume and pause, and its parent fragment's visibility. A child shown while its
 * parent is hidden waits and is shown with the parent.
 */
public class FragmentUserVisibleController {
    private final Fragment fragment;
    private final UserVisibleCallback callback;
    private boolean waitingShowToUser;

    public FragmentUserVisibleController(Fragment fragment, UserVisibleCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public void resume() {
        if (fragment.getUserVisibleHint()) {
            Fragment parent = fragment.getParentFragment();
            if (parent != null && !parent.getUserVisibleHint()) {
                callback.setWaitingShowToUser(true);
                callback.callSuperSetUserVisibleHint(false);
                return;
            }
            // The true second argument tells the callback the change came from resume or pause
            // rather than from a hint change.
            callback.onVisibleToUserChanged(true, true);
        }
    }

    public void pause() {
        if (fragment.getUserVisibleHint()) callback.onVisibleToUserChanged(false, true);
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        Fragment parent = fragment.getParentFragment();
        if (isVisibleToUser && parent != null && !parent.getUserVisibleHint()) {
            callback.setWaitingShowToUser(true);
            callback.callSuperSetUserVisibleHint(false);
            return;
        }
        // Only reported while resumed; otherwise resume() reports it later.
        if (fragment.isResumed()) callback.onVisibleToUserChanged(isVisibleToUser, false);
        if (!fragment.isAdded()) return;
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (!(child instanceof UserVisibleCallback)) continue;
            UserVisibleCallback c = (UserVisibleCallback) child;
            // Example: when the parent becomes visible, a child marked waiting is cleared and
            // given hint true. That runs this method for the child, and this time it passes the
            // parent check.
            if (isVisibleToUser && c.isWaitingShowToUser()) {
                c.setWaitingShowToUser(false);
                child.setUserVisibleHint(true);
            } else if (!isVisibleToUser && child.getUserVisibleHint()) {
                child.setUserVisibleHint(false);
                c.setWaitingShowToUser(true);
            }
        }
    }

    public void setWaitingShowToUser(boolean waitingShowToUser) {
        this.waitingShowToUser = waitingShowToUser;
    }

    public boolean isWaitingShowToUser() {
        return waitingShowToUser;
    }

    public boolean isVisibleToUser() {
        return fragment.isResumed() && fragment.getUserVisibleHint();
    }

    public interface UserVisibleCallback {
        void setWaitingShowToUser(boolean waitingShowToUser);

        boolean isWaitingShowToUser();

        boolean isVisibleToUser();

        void callSuperSetUserVisibleHint(boolean isVisibleToUser);

        void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause);
    }
}

/*
 * handleAction stores the bean under its sequence number and then calls JPush. Each on*Result
 * callback takes that entry back by the message's sequence, so a sequence number must not be
 * reused before its answer arrives. An answer with no stored entry maps to action 0 and posts
 * nothing. All callers share the one table on the singleton.
 */
package com.evsatro.runfast.push.jpush;

import android.content.Context;
import android.util.SparseArray;

import com.evsatro.runfast.global.EventAction;
import com.evsatro.runfast.model.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * Runs alias and tag actions on JPush under a sequence number and reports their answers on the
 * EventBus: the answer to a tag query is the push state, the answer to setting the alias ends a
 * reconnect. Both are true only when JPush answered without error and is connected.
 */
public class TagAliasOperatorHelper {
    /**
     * These action codes are compared with bean.action; take returns 0 for an unknown sequence,
     * and 0 matches none of them.
     */
    private static final int ACTION_SET = 2;
    private static final int ACTION_DELETE = 3;
    private static final int ACTION_CLEAN = 4;
    private static final int ACTION_GET = 5;
    /**
     * Public and also returned by getInstance; every caller shares this one pending-action table.
     */
    public static final TagAliasOperatorHelper instance = new TagAliasOperatorHelper();
    /**
     * Maps each sequence number to the bean of a JPush call still waiting for its answer.
     */
    private final SparseArray<TagAliasBean> actions = new SparseArray<>();

    public static TagAliasOperatorHelper getInstance() {
        return instance;
    }

    public static class TagAliasBean {
        public int action;
        public boolean isAliasAction;
        public String alias;
    }

    public void handleAction(Context context, int sequence, TagAliasBean bean) {
        // Stored before the JPush call, so the entry is in place when the answer's callback looks
        // it up. Reusing a sequence overwrites the earlier pending bean.
        actions.put(sequence, bean);
        // An unknown action code is still stored but sends nothing to JPush, so its entry stays
        // until a result with that sequence arrives.
        switch (bean.action) {
            case ACTION_SET:
                JPushInterface.setAlias(context, sequence, bean.alias);
                break;
            case ACTION_DELETE:
                JPushInterface.deleteAlias(context, sequence);
                break;
            case ACTION_CLEAN:
                JPushInterface.cleanTags(context, sequence);
                break;
            case ACTION_GET:
                JPushInterface.getAllTags(context, sequence);
                break;
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
        // Only answers to ACTION_GET post the push state; for any other action the entry is
        // removed and nothing is posted.
        if (take(message) == ACTION_GET) post(EventAction.SET_PUSH_STATE, context, message);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        // Consumes the pending entry without posting anything.
        take(message);
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
        // Only ACTION_SET posts, with ok false on failure, so listeners also hear when the
        // reconnect failed. An alias-deletion answer is removed silently.
        if (take(message) == ACTION_SET) post(EventAction.PUSH_RECONNECT_COMPLETE, context, message);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        take(message);
    }

    private int take(JPushMessage message) {
        // Get and then remove, so each bean is used at most once; a second answer with the same
        // sequence finds nothing and yields 0.
        TagAliasBean bean = actions.get(message.getSequence());
        actions.remove(message.getSequence());
        return bean == null ? 0 : bean.action;
    }

    private void post(EventAction action, Context context, JPushMessage message) {
        // A zero error code is not enough: error 0 while getConnectionState is false still gives
        // false.
        boolean ok = message.getErrorCode() == 0 && JPushInterface.getConnectionState(context);
        EventBus.getDefault().post(new MessageEvent<>(action, ok));
    }
}

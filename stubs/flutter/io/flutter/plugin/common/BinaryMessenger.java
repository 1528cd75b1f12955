// Stand-in for Flutter's BinaryMessenger (io.flutter, not served here). In place of the Dart side, tests
// (or the host) call call(channel, method, arguments) to hand a call to the channel's native handler and
// read the answer from the returned Reply, and sent(channel) lists what native code sent by invokeMethod.
package io.flutter.plugin.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A class here, where Flutter's BinaryMessenger is an interface whose send and setMessageHandler
 * methods this one lacks.
 */
public class BinaryMessenger {
    final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final Map<String, List<MethodCall>> sent = new HashMap<>();

    public Reply call(String channel, String method, Object arguments) {
        Reply reply = new Reply();
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) reply.notImplemented();
        else handler.onMethodCall(new MethodCall(method, arguments), reply);
        return reply;
    }

    public synchronized List<MethodCall> sent(String channel) {
        return sent.computeIfAbsent(channel, k -> new ArrayList<>());
    }

    public static class Reply implements MethodChannel.Result {
        public String status;
        public Object result;
        public String errorCode;
        public String errorMessage;

        @Override
        public void success(Object result) {
            status = "success";
            this.result = result;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            status = "error";
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
            result = errorDetails;
        }

        @Override
        public void notImplemented() {
            status = "notImplemented";
        }
    }
}

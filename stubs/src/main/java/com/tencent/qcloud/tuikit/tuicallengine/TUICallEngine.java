// Stand-in for TUICallEngine: 1v1 call signalling kept in memory (state, observer callbacks); the app's backend limits each call to what the caller's balance pays and is told of each ended call; no audio or video.
package com.tencent.qcloud.tuikit.tuicallengine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.LocalImServer;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.trtc.TRTCCloud;

import java.io.IOException;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TUICallEngine {
    /** An unanswered call ends after this long, as in the SDK. */
    public static final long CALL_TIMEOUT_MS = 30_000L;

    private static TUICallEngine instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<TUICallObserver> observers = new CopyOnWriteArrayList<>();
    private final Random random = new Random();
    private final OkHttpClient http = new OkHttpClient();
    private TUICallDefine.CallRecords current;
    private Runnable timeout;
    private int paidMinutes;

    private TUICallEngine(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized TUICallEngine createInstance(Context context) {
        if (instance == null) {
            instance = new TUICallEngine(context);
        }
        return instance;
    }

    public TRTCCloud getTRTCCloudInstance() {
        return TRTCCloud.sharedInstance(context);
    }

    public void addObserver(TUICallObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(TUICallObserver observer) {
        observers.remove(observer);
    }

    /** The IM user logged in in this process, or null. */
    private static String loginUser() {
        String user = TUILogin.getLoginUser();
        return user == null || user.isEmpty() ? null : user;
    }

    /**
     * Places a call from the logged-in IM user to userId. Fails when nobody is logged in, the
     * target is empty or oneself, or a call is already going on. The call waits for the callee
     * (remoteAccept) and ends unanswered after CALL_TIMEOUT_MS. A call that the caller's balance
     * can't pay a minute of ends at once, and the backend tells the caller so with the administrator's text "Failure".
     */
    public void call(String userId, TUICallDefine.MediaType mediaType, TUICommonDefine.Callback callback) {
        String self = loginUser();
        if (self == null) {
            fail(callback, TUICallDefine.ERROR_INIT_FAIL, "not logged in");
            return;
        }
        if (userId == null || userId.isEmpty() || userId.equals(self) || mediaType == null
                || mediaType == TUICallDefine.MediaType.Unknown) {
            fail(callback, TUICallDefine.ERROR_PARAM_INVALID, "invalid callee or media type");
            return;
        }
        if (current != null) {
            fail(callback, TUICallDefine.ERROR_REQUEST_REFUSED, "already in a call");
            return;
        }
        TUICallDefine.CallRecords record = new TUICallDefine.CallRecords();
        record.callId = UUID.randomUUID().toString();
        record.roomId = new TUICommonDefine.RoomId();
        record.roomId.intRoomId = 1 + random.nextInt(Integer.MAX_VALUE - 1);
        record.inviter = self;
        record.inviteList.add(userId);
        record.mediaType = mediaType;
        record.role = TUICallDefine.Role.Caller;
        record.status = TUICallDefine.Status.Waiting;
        record.beginTime = System.currentTimeMillis();
        current = record;
        paidMinutes = paidMinutes(record);
        if (paidMinutes == 0) {
            finish(record, "balance");
            LocalImServer.deliverText("administrator", self, "Failure");
        }
        timeout = () -> {
            if (current == record && record.status == TUICallDefine.Status.Waiting) {
                finish(record, "no_response");
                for (TUICallObserver o : observers) {
                    o.onUserNoResponse(userId);
                }
            }
        };
        mainHandler.postDelayed(timeout, CALL_TIMEOUT_MS);
        if (callback != null) {
            mainHandler.post(callback::onSuccess);
        }
    }

    /** The local user hangs up: cancels a waiting call or ends an answered one. */
    public void hangup(TUICommonDefine.Callback callback) {
        TUICallDefine.CallRecords record = current;
        if (record == null) {
            fail(callback, TUICallDefine.ERROR_REQUEST_REFUSED, "no call");
            return;
        }
        endByHangup(record, record.status == TUICallDefine.Status.Accept ? "hangup" : "cancel");
        if (callback != null) {
            mainHandler.post(callback::onSuccess);
        }
    }

    /** The callee answers the current call (played by a test or a second client). */
    public void remoteAccept() {
        TUICallDefine.CallRecords record = current;
        if (record == null || record.status != TUICallDefine.Status.Waiting) {
            return;
        }
        mainHandler.removeCallbacks(timeout);
        record.status = TUICallDefine.Status.Accept;
        record.answerTime = SystemClock.elapsedRealtime();
        if (paidMinutes > 0) {
            // the backend ends the call when the minutes that the caller's balance pays are used up
            timeout = () -> {
                if (current == record) {
                    endByHangup(record, "balance");
                    LocalImServer.deliverText("administrator", record.inviter, "Failure");
                }
            };
            mainHandler.postDelayed(timeout, paidMinutes * 60_000L);
        }
        mainHandler.post(() -> {
            for (TUICallObserver o : observers) {
                o.onCallBegin(record.roomId, record.mediaType, record.role);
            }
        });
    }

    private void endByHangup(TUICallDefine.CallRecords record, String reason) {
        boolean answered = record.status == TUICallDefine.Status.Accept;
        finish(record, reason);
        if (answered) {
            mainHandler.post(() -> {
                for (TUICallObserver o : observers) {
                    o.onCallEnd(record.roomId, record.mediaType, record.role, record.totalTime);
                }
            });
        }
    }

    private void finish(TUICallDefine.CallRecords record, String reason) {
        mainHandler.removeCallbacks(timeout);
        if (record.status == TUICallDefine.Status.Accept) {
            record.totalTime = (SystemClock.elapsedRealtime() - record.answerTime) / 1000;
        }
        record.status = TUICallDefine.Status.None;
        record.endReason = reason;
        if (current == record) {
            current = null;
        }
        // the backend is told that the call ended and how long it lasted (0 if unanswered), as the call service's end-of-call callback does
        askBackend("im/call", record);
    }

    /** Asks the app's backend how many whole minutes the caller's balance pays for this call; -1 (no limit) without one. */
    private int paidMinutes(TUICallDefine.CallRecords record) {
        JsonObject data = askBackend("im/minutes", record);
        return data == null ? -1 : data.get("minutes").getAsInt();
    }

    /**
     * Posts the call's caller, callee, media type and seconds so far to this path of the app's backend
     * (makefriends.server). Returns the reply's data, or null without a backend or data.
     */
    private JsonObject askBackend(String path, TUICallDefine.CallRecords record) {
        String backend = System.getProperty("makefriends.server");
        if (backend == null) {
            return null;
        }
        FormBody form = new FormBody.Builder().add("caller", record.inviter).add("callee", record.inviteList.get(0))
                .add("media", record.mediaType.name()).add("seconds", String.valueOf(record.totalTime)).build();
        try (Response reply = http.newCall(new Request.Builder().url(backend + path).post(form).build()).execute()) {
            return JsonParser.parseString(reply.body().string()).getAsJsonObject().getAsJsonObject("data");
        } catch (IOException unreachable) {
            return null;   // no backend: the call goes unrecorded and unlimited
        }
    }

    /** The call going on now, or null. */
    public TUICallDefine.CallRecords getCurrentCall() {
        return current;
    }

    private void fail(TUICommonDefine.Callback callback, int code, String msg) {
        if (callback != null) {
            mainHandler.post(() -> callback.onError(code, msg));
        }
    }
}

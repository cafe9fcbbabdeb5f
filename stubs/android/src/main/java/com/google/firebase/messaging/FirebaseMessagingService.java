// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging, not served
// by any registry here; pushes come from Google's servers). A plain Service the host delivers to by
// starting it (its manifest entry has the MESSAGING_EVENT intent filter):
//   action com.google.firebase.MESSAGING_EVENT, data payload as string extras -> onMessageReceived
//   action com.google.firebase.messaging.NEW_TOKEN, extra "token"             -> onNewToken
// Each intent is handled on the main thread as it arrives, then the start is stopped.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    /** Called for each message delivered. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** Called when the app's registration token is new or changed. */
    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                String token = intent.getStringExtra(EXTRA_TOKEN);
                if (token != null) {
                    onNewToken(token);
                }
            } else if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

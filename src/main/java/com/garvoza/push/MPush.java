package com.garvoza.push;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.mpush.api.Client;
import com.mpush.api.ClientListener;
import com.mpush.api.Constants;
import com.mpush.client.ClientConfig;

/**
 * The push service: runs the mpush client on a background thread, connected to the host and port
 * of the ClientConfig, and sends what it hears as the com.mpush.* broadcasts of the app's package.
 * A received message goes out as com.mpush.MESSAGE_RECEIVED (bytes under "push_message") and, as
 * text, as com.garvoza.push.MESSAGE_RECEIVED (String under "push_message").
 */
public final class MPush implements ClientListener {
    public static final MPush I = new MPush();

    private static final String TAG = MPushLog.sTag;

    private Context context;
    private ClientConfig clientConfig;
    private Client client;
    private String userId;
    private boolean starting;

    private MPush() {
    }

    public synchronized MPush checkInit(Context ctx) {
        if (context == null && ctx != null) {
            context = ctx.getApplicationContext();
            Notifications.I.init(context);
        }
        return this;
    }

    public synchronized void setClientConfig(ClientConfig config) {
        config.setLogger(new MPushLog())
                .setLogEnabled(true)
                .setClientListener(this)
                .setSessionStorageDir(context.getCacheDir().getAbsolutePath());
        if (userId != null) {
            config.setUserId(userId);
        }
        clientConfig = config;
    }

    /**
     * The account is bound after each handshake; tags are not sent by this client version.
     */
    public synchronized void bindAccount(String userId, String tags) {
        this.userId = userId;
        if (clientConfig != null) {
            clientConfig.setUserId(userId);
        }
        if (client != null && client.isRunning()) {
            client.bindUser(userId);
        }
    }

    /**
     * Starts the client once; connecting and reconnecting happen on its own threads.
     */
    public synchronized void startPush() {
        if (clientConfig == null || client != null || starting) {
            return;
        }
        starting = true;
        final ClientConfig config = clientConfig;
        Thread starter = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Client c = config.create();
                    synchronized (MPush.this) {
                        client = c;
                        starting = false;
                    }
                    c.start();
                } catch (Exception e) {
                    synchronized (MPush.this) {
                        starting = false;
                    }
                    Log.e(TAG, "push start failed", e);
                }
            }
        }, "mpush-start");
        starter.setDaemon(true);
        starter.start();
    }

    private void send(Intent intent) {
        if (context != null) {
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }
    }

    @Override
    public void onConnected(Client client) {
        send(new Intent("com.mpush.CONNECTIVITY_CHANGE").putExtra("connect_state", true));
    }

    @Override
    public void onDisConnected(Client client) {
        send(new Intent("com.mpush.CONNECTIVITY_CHANGE").putExtra("connect_state", false));
    }

    @Override
    public void onHandshakeOk(Client client, int heartbeat) {
        send(new Intent("com.mpush.HANDSHAKE_OK").putExtra("heartbeat", heartbeat));
    }

    @Override
    public void onReceivePush(Client client, byte[] content, int messageId) {
        send(new Intent("com.mpush.MESSAGE_RECEIVED").putExtra("push_message", content));
        send(new Intent("com.garvoza.push.MESSAGE_RECEIVED").putExtra("push_message", new String(content, Constants.UTF_8)));
        if (messageId > 0) {
            client.ack(messageId);
        }
    }

    @Override
    public void onKickUser(String deviceId, String userId) {
        send(new Intent("com.mpush.KICK_USER").putExtra("device_id", deviceId).putExtra("user_id", userId));
    }
}

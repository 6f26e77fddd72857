/*
 * A singleton receiver. When INSTANCE is registered for connectivity broadcasts, each change is
 * turned into a network type and passed to whichever listener was set last. getNetworkType can
 * also be called directly to read the current state.
 */
package com.app.shikeweilai.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * One shared receiver of connectivity changes. It tells its single listener the network type:
 * -1 no network, 0 mobile data, 1 Wi-Fi (any other connection counts as Wi-Fi).
 */
public class NetBroadcastReceiver extends BroadcastReceiver {
    private static final NetBroadcastReceiver INSTANCE = new NetBroadcastReceiver();
    private NetStateListener listener;

    public interface NetStateListener {
        void onNetworkChanged(int networkType);
    }

    public static NetBroadcastReceiver getInstance() {
        return INSTANCE;
    }

    public void setListener(NetStateListener listener) {
        // Replaces any earlier listener; null stops notifications.
        this.listener = listener;
    }

    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like having no active network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        // Any connected type that is not mobile, such as Ethernet, maps to 1.
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? 0 : 1;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no listener the broadcast is dropped and the type is not even computed.
        if (listener != null) {
            listener.onNetworkChanged(getNetworkType(context));
        }
    }
}

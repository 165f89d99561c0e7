/*
 * Reacts to connectivity callbacks by updating the service's tracked network and availability
 * flag, then reconnecting, refreshing the chat connection or going offline. A session counts as
 * active only when auto-reconnect is on and an active screen name is stored. Moving from one
 * network to a different one while connected, or losing a network while another stays usable,
 * disconnects and launches a NetworkRefreshTask. Gaining a usable network while disconnected with
 * an active session calls reconnect(true).
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.rentanix.com.AimConnectionService;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public static final int DEFAULT_FLAGS = 0;

    public final AimConnectionService service;

    public NetworkChangeCallback(AimConnectionService service) {
        this.service = service;
    }

    @Override
    public final void onAvailable(Network network) {
        Network previousNetwork = service.activeNetwork;
        service.activeNetwork = network;
        service.networkAvailable = true;
        // Only a change between two distinct non-null networks while connected triggers a refresh.
        // The first onAvailable, with no previous network, goes on to the reconnect check.
        if (previousNetwork != null && !previousNetwork.equals(network) && ChatSessionManager.stateEvents.flow.getValue().connected && hasActiveSession()) {
            long now = System.currentTimeMillis();
            // Switches within 750 ms of the last handled one return early, neither refreshing nor
            // reconnecting. For example, switches at 1000 ms and 1500 ms refresh only once.
            if (now - service.lastNetworkSwitchAt > 750L) {
                service.lastNetworkSwitchAt = now;
                ChatSessionManager.trackConnectionStep("NETWORK: transport changed \u2014 refreshing OSCAR socket");
                ChatSessionManager.disconnect();
                CoroutineBuildersKt.launch(service.scope, null, new NetworkRefreshTask(this, service, null, 0), 3);
                return;
            }
            return;
        }
        if (!ChatSessionManager.stateEvents.flow.getValue().connected && hasActiveSession()) {
            service.reconnect(true);
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        boolean hadNetwork = service.networkAvailable;
        // A network is usable only with both internet capability and validation. Reconnection
        // happens only on the change from unusable to usable.
        service.networkAvailable = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        if (!hadNetwork && service.networkAvailable && !ChatSessionManager.stateEvents.flow.getValue().connected && hasActiveSession()) {
            service.reconnect(true);
        }
    }

    @Override
    public final void onLost(Network network) {
        if (Intrinsics.areEqual(service.activeNetwork, network)) {
            // The tracked network is replaced by the system's current active network only when the
            // lost network was the one being tracked.
            service.activeNetwork = service.connectivity.getActiveNetwork();
        }
        service.networkAvailable = service.hasUsableNetwork();
        if (!service.networkAvailable) {
            if (hasActiveSession()) {
                // With no usable network left, an active session is reported lost, and otherwise
                // the manager simply goes offline.
                ChatSessionManager.onConnectionLost("Network lost");
            } else {
                ChatSessionManager.goOffline();
            }
        } else if (ChatSessionManager.stateEvents.flow.getValue().connected && hasActiveSession()) {
            ChatSessionManager.trackConnectionStep("NETWORK: handoff detected \u2014 refreshing transport");
            ChatSessionManager.disconnect();
            CoroutineBuildersKt.launch(service.scope, null, new NetworkRefreshTask(this, service, null, 1), 3);
        }
    }

    public final boolean hasActiveSession() {
        return service.sessions.isAutoReconnect() && service.sessions.loadScreenName("active") != null;
    }
}

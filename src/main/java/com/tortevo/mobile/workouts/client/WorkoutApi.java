package com.tortevo.mobile.workouts.client;

import com.tortevo.mobile.account_linking.model.ConnectedService;
import com.tortevo.mobile.connected_apps.model.ConnectableAppDTO;

import java.io.IOException;
import java.util.List;

/** The user's linked apps and services on the server. */
public interface WorkoutApi {

    /** The services linked the old way. */
    List<ConnectedService> connectedServices() throws IOException;

    List<ConnectableAppDTO> connectableApps() throws IOException;

    /** Tells the server that the app with the code no longer needs migrating. */
    void migrationDone(String appCode) throws IOException;
}

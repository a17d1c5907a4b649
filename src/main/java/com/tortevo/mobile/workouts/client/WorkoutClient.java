/*
 * Calls the workouts server for the signed-in user's linked services and connectable apps, and
 * reports a finished migration. Each path template gets the user's uuid, and the migration path
 * also gets the app code. get runs the GET and returns the body, which the mapper turns into typed
 * lists. TortevoExceptions become IOExceptions, so callers handle a single exception type.
 */
package com.tortevo.mobile.workouts.client;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.account_linking.model.ConnectedService;
import com.tortevo.mobile.connected_apps.model.ConnectableAppDTO;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class WorkoutClient implements WorkoutApi {

    private static final String PATH_CONNECTED_SERVICES = "/workouts/api/connected-services/v1.0/exercisers/%s/services";
    private static final String PATH_CONNECTABLE_APPS = "/workouts/api/connectable-apps/v1.0/exercisers/%s/apps";
    private static final String PATH_MIGRATION_DONE = "/workouts/api/connected-services/v1.0/exercisers/%s/services/%s/migration-done";

    /**
     * Taken once, at injection, and null when nobody is signed in; a client built at such a time
     * keeps null for its life, even after sign-in.
     */
    private final UserCredentials credentials;
    private final ObjectMapper objectMapper;

    @Inject
    public WorkoutClient(UserCredentials credentials, ObjectMapper objectMapper) {
        this.credentials = credentials;
        this.objectMapper = objectMapper;
    }

    private String uuid() {
        // Null when there are no credentials, and the URL is then built with a null uuid.
        return credentials == null ? null : credentials.getUuid();
    }

    /** The body of a successful GET; a refused one is an IOException to the callers. */
    private String get(String url) throws IOException {
        try {
            return new Call().acceptJson().credentials(credentials).url(url).executeGet().verify().getBody();
        } catch (TortevoException e) {
            throw new IOException(e);
        }
    }

    @Override
    public List<ConnectedService> connectedServices() throws IOException {
        // Jackson's readValue throws an IOException subclass on malformed JSON, so a bad body
        // fails the same way as a refused call.
        return objectMapper.readValue(get(TortevoUrl.withPathParameters(PATH_CONNECTED_SERVICES, uuid())),
                new TypeReference<List<ConnectedService>>() { });
    }

    @Override
    public List<ConnectableAppDTO> connectableApps() throws IOException {
        return objectMapper.readValue(get(TortevoUrl.withPathParameters(PATH_CONNECTABLE_APPS, uuid())),
                new TypeReference<List<ConnectableAppDTO>>() { });
    }

    @Override
    public void migrationDone(String appCode) throws IOException {
        try {
            // The uuid and the app code go in that order, as the template's two placeholders
            // expect; the response body is not read.
            new Call().acceptJson().credentials(credentials).url(TortevoUrl.withPathParameters(PATH_MIGRATION_DONE, uuid(), appCode))
                    .executePost().verify();
        } catch (TortevoException e) {
            throw new IOException(e);
        }
    }
}

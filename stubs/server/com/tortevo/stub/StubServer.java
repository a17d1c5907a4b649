/*
 * Stand-in for the app's backend, which cannot be reached from here: a small HTTP server on this
 * machine that answers the endpoints the app's clients call. Its state (users, exercise libraries,
 * training plans) is seeded from stubs/data/seed.json and kept in memory; what the app sends is
 * checked as the clients shape it and kept. Run it with `main [port]`; tests start it in-process
 * on a free port.
 */
package com.tortevo.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    /** Answers one request whose path matched a route; groups are the path's parameters. */
    interface Handler {
        Reply handle(String user, Matcher path, JsonNode body) throws IOException;
    }

    /** A status and a JSON body. */
    static final class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.handler = handler;
        }
    }

    static final String WORKOUTS = "/workouts/api";

    final ObjectMapper mapper = new ObjectMapper();
    final JsonNode seed;
    final Map<String, ArrayNode> plansByUser = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;

    public StubServer(int port) throws IOException {
        seed = mapper.readTree(seedFile());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        route("GET", WORKOUTS + "/exercise-libraries/v2.0/exercisers/([^/]+)/exercise-libraries",
                (user, path, body) -> ok(mapper.createObjectNode().set("libraries", seed.get("libraries"))));
        route("GET", WORKOUTS + "/workout-plans/v2.0/exercisers/([^/]+)/available-plans",
                (user, path, body) -> ok(mapper.createObjectNode().set("workoutPlans", withExercises(plans(user)))));
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start();
        System.out.println("Stub server at " + server.getBaseUrl());
    }

    private static File seedFile() {
        File file = new File(System.getProperty("stub.seed", "stubs/data/seed.json"));
        return file.exists() ? file : new File("../" + file.getPath());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    static Reply ok(Object body) {
        return new Reply(200, body);
    }

    Reply error(int status, String message) {
        ArrayNode errors = mapper.createArrayNode().add(message);
        return new Reply(status, mapper.createObjectNode().set("errors", errors));
    }

    /** The user's plans: the seeded ones, the user's own copies made on first use. */
    synchronized ArrayNode plans(String user) {
        return plansByUser.computeIfAbsent(user, u -> seed.get("plans").deepCopy());
    }

    /** A catalogue exercise by its library and code, or null. */
    JsonNode exercise(String libraryCode, String exerciseCode) {
        for (JsonNode library : seed.get("libraries")) {
            if (library.get("code").asText().equals(libraryCode)) {
                for (JsonNode exercise : library.get("exercises")) {
                    if (exercise.get("code").asText().equals(exerciseCode)) {
                        return exercise;
                    }
                }
            }
        }
        return null;
    }

    /** The plans as the server sends them: each planned exercise with its catalogue exercise. */
    private ArrayNode withExercises(ArrayNode plans) {
        ArrayNode result = plans.deepCopy();
        for (JsonNode plan : result) {
            for (JsonNode planned : plan.get("plannedExercises")) {
                ((ObjectNode) planned).set("exercise",
                        exercise(planned.get("exerciseLibraryCode").asText(), planned.get("exerciseCode").asText()));
            }
        }
        return result;
    }

    /** The uuid of the user whose token signs the request, or null. */
    private String user(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        for (JsonNode user : seed.get("users")) {
            if (("Bearer " + user.get("token").asText()).equals(authorization)) {
                return user.get("uuid").asText();
            }
        }
        return null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply = null;
        try {
            String path = exchange.getRequestURI().getPath();
            for (Route route : routes) {
                Matcher matcher = route.path.matcher(path);
                if (route.method.equals(exchange.getRequestMethod()) && matcher.matches()) {
                    reply = dispatch(exchange, route, matcher);
                    break;
                }
            }
            if (reply == null) {
                reply = error(404, "No such endpoint: " + exchange.getRequestMethod() + " " + path);
            }
        } catch (IOException | RuntimeException e) {
            reply = error(400, "Malformed request: " + e.getMessage());
        }
        byte[] bytes = reply.body == null ? new byte[0] : mapper.writeValueAsBytes(reply.body);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(HttpExchange exchange, Route route, Matcher matcher) throws IOException {
        String user = user(exchange);
        if (user == null) {
            return error(401, "Unauthorized");
        }
        // In a path about a user, the first parameter is that user.
        if (route.path.pattern().contains("/exerciser") && !user.equals(matcher.group(1))) {
            return error(403, "Forbidden");
        }
        JsonNode body = null;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, read);
            }
            if (bytes.size() > 0) {
                body = mapper.readTree(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            }
        }
        return route.handler.handle(user, matcher, body);
    }
}

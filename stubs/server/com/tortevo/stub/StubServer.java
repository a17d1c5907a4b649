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
    final Map<String, List<JsonNode>> workoutsByUser = new HashMap<>();
    final Map<String, ArrayNode> servicesByUser = new HashMap<>();
    private int nextCode = 1;
    private final List<Route> routes = new ArrayList<>();
    /** Each request the server got, as "METHOD path". */
    public final List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final HttpServer server;

    public StubServer(int port) throws IOException {
        seed = mapper.readTree(seedFile());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        route("GET", WORKOUTS + "/exercise-libraries/v2.0/exercisers/([^/]+)/exercise-libraries",
                (user, path, body) -> ok(mapper.createObjectNode().set("libraries", seed.get("libraries"))));
        route("GET", WORKOUTS + "/workout-plans/v2.0/exercisers/([^/]+)/available-plans",
                (user, path, body) -> ok(mapper.createObjectNode().set("workoutPlans", withExercises(plans(user)))));
        route("POST", WORKOUTS + "/workouts/v2.0/exercisers/([^/]+)/workouts", this::submitWorkout);
        route("POST", WORKOUTS + "/workout-plans/v2.0/exercisers/([^/]+)/personal-plans", this::createPlan);
        route("PUT", WORKOUTS + "/workout-plans/v2.0/exercisers/([^/]+)/personal-plans/([^/]+)", this::updatePlan);
        route("DELETE", WORKOUTS + "/workout-plans/v2.0/exercisers/([^/]+)/personal-plans/([^/]+)", this::deletePlan);
        route("GET", "/np/exerciser/([^/]+)/externalAccount/egym/account", (user, path, body) -> {
            JsonNode account = seedUser(user).get("egymAccount");
            return account == null ? error(404, "No eGym account") : ok(account);
        });
        route("GET", "/np/exerciser/([^/]+)/externalAccount/egym/status",
                (user, path, body) -> ok(mapper.createObjectNode().put("linked", seedUser(user).path("linked").asBoolean())));
        route("GET", "/np/exerciser/([^/]+)/externalAccount/validic/token", (user, path, body) -> {
            JsonNode validic = seedUser(user).get("validic");
            return validic == null ? error(404, "No Validic account") : ok(validic);
        });
        route("GET", "/np/validic/v1.0/tenants/([^/]+)/organization", (user, path, body) -> {
            JsonNode brand = seed.get("brands").get(path.group(1));
            return brand == null ? error(404, "No such brand") : ok(brand);
        });
        route("GET", WORKOUTS + "/connected-services/v1.0/exercisers/([^/]+)/services", (user, path, body) -> ok(services(user)));
        route("GET", WORKOUTS + "/connectable-apps/v1.0/exercisers/([^/]+)/apps", (user, path, body) -> ok(seed.get("connectableApps")));
        route("POST", WORKOUTS + "/connected-services/v1.0/exercisers/([^/]+)/services/([^/]+)/migration-done", this::migrationDone);
        route("GET", "/np/challenges/([^/]+)/participants", (user, path, body) -> {
            JsonNode participants = seed.get("challenges").get(path.group(1));
            return participants == null ? error(404, "No such challenge") : ok(participants);
        });
    }

    /** The services the user has linked the old way; the seeded ones, the user's own copy. */
    public synchronized ArrayNode services(String user) {
        return servicesByUser.computeIfAbsent(user, u -> seed.get("connectedServices").deepCopy());
    }

    /** The app is linked the new way now: its old linking is gone. */
    private synchronized Reply migrationDone(String user, Matcher path, JsonNode body) {
        ArrayNode services = services(user);
        for (int i = 0; i < services.size(); i++) {
            if (services.get(i).get("serviceName").asText().equals(path.group(2))) {
                services.remove(i);
                return new Reply(204, null);
            }
        }
        return error(404, "No old linking of " + path.group(2));
    }

    /** The seeded user with the uuid. */
    JsonNode seedUser(String uuid) {
        for (JsonNode user : seed.get("users")) {
            if (user.get("uuid").asText().equals(uuid)) {
                return user;
            }
        }
        throw new IllegalArgumentException(uuid);
    }

    /** The workouts the user has submitted, oldest first. */
    public synchronized List<JsonNode> workouts(String user) {
        return workoutsByUser.computeIfAbsent(user, u -> new ArrayList<>());
    }

    private static final Pattern LOCAL_TIME = Pattern.compile("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}(\\.\\d+)?");
    private static final Map<String, List<String>> UNITS = new HashMap<>();

    static {
        UNITS.put("reps", java.util.Arrays.asList("unit"));
        UNITS.put("weight", java.util.Arrays.asList("kg", "lb"));
        UNITS.put("distance", java.util.Arrays.asList("km", "mi"));
        UNITS.put("duration", java.util.Arrays.asList("sec", "min", "h"));
    }

    private synchronized Reply submitWorkout(String user, Matcher path, JsonNode body) {
        String problem = body == null ? "no body" : checkWorkout(body);
        if (problem != null) {
            return error(400, problem);
        }
        workouts(user).add(body);
        return new Reply(201, mapper.createObjectNode());
    }

    private String checkWorkout(JsonNode body) {
        if (!body.path("timezone").isTextual() || body.path("timezone").asText().isEmpty()) {
            return "timezone is missing";
        }
        if (!LOCAL_TIME.matcher(body.path("completedAt").asText()).matches()) {
            return "completedAt is not a local date and time";
        }
        return checkExercises(body.get("exercises"), true);
    }

    /** Null when every exercise is well formed, else what is wrong. */
    private String checkExercises(JsonNode exercises, boolean done) {
        if (exercises == null || !exercises.isArray()) {
            return "exercises is not a list";
        }
        for (JsonNode exercise : exercises) {
            if (!exercise.path("exerciseLibraryCode").isTextual() || !exercise.path("exerciseCode").isTextual()) {
                return "an exercise has no codes";
            }
            if (!exercise.path("exerciseVersion").isInt() || exercise.get("exerciseVersion").asInt() < 1) {
                return "an exercise has no version";
            }
            String completedAt = exercise.path("completedAt").asText(null);
            String timezone = exercise.path("timezone").asText(null);
            boolean notDone = "".equals(completedAt) && "".equals(timezone);
            boolean doneAt = completedAt != null && LOCAL_TIME.matcher(completedAt).matches() && timezone != null && !timezone.isEmpty();
            if (!(notDone || done && doneAt)) {
                return "an exercise has a wrong completion time or zone";
            }
            String problem = checkAttributes(exercise.get("attributes"));
            if (problem != null) {
                return problem;
            }
        }
        return null;
    }

    private String checkAttributes(JsonNode attributes) {
        if (attributes == null || !attributes.isObject()) {
            return "attributes is not an object";
        }
        if (attributes.size() == 1 && attributes.elements().next().isArray()) {
            for (JsonNode set : attributes.elements().next()) {
                String problem = checkValues(set);
                if (problem != null) {
                    return problem;
                }
            }
            return null;
        }
        return checkValues(attributes);
    }

    private String checkValues(JsonNode values) {
        if (!values.isObject()) {
            return "a set is not an object";
        }
        for (java.util.Iterator<Map.Entry<String, JsonNode>> it = values.fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> value = it.next();
            List<String> units = UNITS.get(value.getKey());
            String unit = value.getValue().path("unitCode").asText();
            JsonNode number = value.getValue().path("value");
            boolean whole = unit.equals("unit") || units != null && units.get(0).equals("sec");
            if (units == null || !units.contains(unit) || !number.isNumber() || whole && !number.isIntegralNumber()) {
                return "wrong value for " + value.getKey() + ": " + value.getValue();
            }
        }
        return null;
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US).format(new java.util.Date());
    }

    /** The plan's exercises from the exercises the app sends. */
    private ArrayNode plannedExercises(JsonNode exercises) {
        ArrayNode planned = mapper.createArrayNode();
        for (JsonNode exercise : exercises) {
            planned.addObject()
                    .put("code", "pe-" + nextCode++)
                    .put("exerciseLibraryCode", exercise.get("exerciseLibraryCode").asText())
                    .put("exerciseCode", exercise.get("exerciseCode").asText())
                    .set("attributes", exercise.get("attributes"));
        }
        return planned;
    }

    private String checkPlan(JsonNode body) {
        if (body == null || !body.path("label").isTextual() || body.get("label").asText().isEmpty()) {
            return "the plan has no label";
        }
        return checkExercises(body.get("exercises"), false);
    }

    private synchronized Reply createPlan(String user, Matcher path, JsonNode body) {
        String problem = checkPlan(body);
        if (problem != null) {
            return error(400, problem);
        }
        ObjectNode plan = plans(user).addObject()
                .put("code", "plan-" + nextCode++).put("version", 1).put("label", body.get("label").asText())
                .put("description", body.path("description").asText()).put("createdAt", now()).put("updatedAt", now())
                .put("groupType", "own").put("editable", true).put("deletable", true);
        plan.set("plannedExercises", plannedExercises(body.get("exercises")));
        return new Reply(201, plan);
    }

    /** The user's plan with the code, or null. */
    private ObjectNode plan(String user, String code) {
        for (JsonNode plan : plans(user)) {
            if (plan.get("code").asText().equals(code)) {
                return (ObjectNode) plan;
            }
        }
        return null;
    }

    private synchronized Reply updatePlan(String user, Matcher path, JsonNode body) {
        ObjectNode plan = plan(user, path.group(2));
        if (plan == null || !plan.get("editable").asBoolean()) {
            return error(404, "No editable plan " + path.group(2));
        }
        String problem = checkPlan(body);
        if (problem != null) {
            return error(400, problem);
        }
        plan.put("label", body.get("label").asText()).put("description", body.path("description").asText())
                .put("updatedAt", now()).put("version", plan.get("version").asInt() + 1);
        plan.set("plannedExercises", plannedExercises(body.get("exercises")));
        return ok(plan);
    }

    private synchronized Reply deletePlan(String user, Matcher path, JsonNode body) {
        ObjectNode plan = plan(user, path.group(2));
        if (plan == null || !plan.get("deletable").asBoolean()) {
            return error(404, "No deletable plan " + path.group(2));
        }
        plans(user).remove(indexOf(plans(user), plan));
        return new Reply(204, null);
    }

    private static int indexOf(ArrayNode nodes, JsonNode node) {
        for (int i = 0; i < nodes.size(); i++) {
            if (nodes.get(i) == node) {
                return i;
            }
        }
        return -1;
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
    public synchronized ArrayNode plans(String user) {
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
            requests.add(exchange.getRequestMethod() + " " + path);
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

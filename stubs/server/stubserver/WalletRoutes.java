// Stands in for the e-wallet server: its form posts to "trusted", told apart by their cmd field
// (or, for a JSON body, its "cmd"), answered from WalletState in the wallet's envelope.
package stubserver;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The wallet's envelope is {"appstatus": 0, "json": answer}; an error is {"json": {"error": code,
 * "desc": message}}, which the app's WalletConverterFactory turns into an exception.
 */
public final class WalletRoutes {

    /** Error code of a request the server can't carry out. */
    static final int BAD_REQUEST = 1;

    private final WalletState state;

    private final Map<String, StubServer.Handler> commands = new HashMap<>();

    private WalletRoutes(WalletState state) {
        this.state = state;
    }

    static void register(StubServer server) {
        WalletRoutes routes = new WalletRoutes(WalletState.of(server));
        routes.command("get.pams.catalog.version", call -> routes.state.catalogVersion);
        routes.command("get.pams.catalog", call -> routes.state.categories);
        routes.command("get.service.availability", call -> Call.obj("pams", routes.state.unavailable));
        routes.command("new.service", routes::requestService);
        routes.command("get.favorite", call -> Call.obj("fav_user", routes.state.favorites.values()));
        routes.command("add.favorite", routes::addFavorite);
        routes.command("update.favorite", routes::updateFavorites);
        routes.command("delete.favorite", routes::deleteFavorites);
        server.route("POST", "trusted", routes::dispatch);
    }

    /** Lets another part of the app add a wallet command. */
    void command(String cmd, StubServer.Handler handler) {
        commands.put(cmd, handler);
    }

    private Object dispatch(Call call) throws java.io.IOException {
        String cmd = call.field("cmd");
        if (cmd == null && call.json().has("cmd")) cmd = call.json().get("cmd").getAsString();
        StubServer.Handler handler = commands.get(cmd);
        if (handler == null) return error(BAD_REQUEST, "Unknown command: " + cmd);
        try {
            return new Call.Reply(200, Call.GSON.toJson(Call.obj("appstatus", 0, "json", handler.handle(call))));
        } catch (Call.Failure failure) {
            return error(BAD_REQUEST, failure.getMessage());
        }
    }

    static Call.Reply error(int code, String message) {
        return new Call.Reply(200, Call.GSON.toJson(Call.obj("json", Call.obj("error", code, "desc", message))));
    }

    private Object requestService(Call call) {
        String name = call.require("name");
        String comment = call.field("comment");
        state.requestedServices.add(comment == null || comment.isEmpty() ? name : name + ": " + comment);
        return Call.obj("success", true);
    }

    /** The favourite gets the next id and its creation time, which the app stores. */
    private Object addFavorite(Call call) {
        JsonObject data = call.json().getAsJsonObject("data");
        if (data == null || !data.has("service_id")) throw Call.fail("Missing required parameters");
        long id = state.nextFavoriteId++;
        JsonObject favorite = data.deepCopy();
        favorite.addProperty("id", id);
        favorite.addProperty("created_at", LocalDateTime.now().withNano(0).toString());
        state.favorites.put(id, favorite);
        return favorite;
    }

    /** favorites is a JSON array of favourites; each one known by its id replaces the stored one. */
    private Object updateFavorites(Call call) {
        JsonElement sent = JsonParser.parseString(call.require("favorites"));
        JsonArray favorites = sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray();
        if (sent.isJsonObject()) favorites.add(sent);
        for (JsonElement element : favorites) {
            JsonObject favorite = element.getAsJsonObject();
            long id = favorite.has("id") ? favorite.get("id").getAsLong() : -1;
            JsonObject stored = state.favorites.get(id);
            if (stored == null) throw Call.fail("No favourite " + id);
            favorite.entrySet().forEach(e -> stored.add(e.getKey(), e.getValue()));
        }
        return Call.obj("success", true);
    }

    /** favorites_ids is a comma-separated list of ids. */
    private Object deleteFavorites(Call call) {
        int removed = 0;
        for (String id : List.of(call.require("favorites_ids").split(","))) {
            if (state.favorites.remove(Long.parseLong(id.trim())) != null) removed++;
        }
        if (removed == 0) throw Call.fail("No such favourites");
        return Call.obj("success", true);
    }
}

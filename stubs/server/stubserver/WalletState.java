// Stands in for the e-wallet server's data: the services catalogue, the services reported
// unavailable, the user's favourites and the services users asked to add. Kept in memory and
// changed by the wallet's calls (WalletRoutes).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import com.google.gson.JsonObject;

public final class WalletState {

    private static final Map<StubServer, WalletState> STATES = new WeakHashMap<>();

    /** The wallet state of a server whose routes WalletRoutes registered. */
    public static synchronized WalletState of(StubServer server) {
        return STATES.computeIfAbsent(server, s -> new WalletState());
    }

    public int catalogVersion = 1;

    /** Categories as get.pams.catalog answers them, each with its "services" and "sub_category". */
    public final List<Map<String, Object>> categories = new ArrayList<>();

    /** Services reported unavailable: id, serviceCode, message and timeout (ms from now). */
    public final List<Map<String, Object>> unavailable = new ArrayList<>();

    /** The user's favourites by id, as the app sent them, with their id and created_at. */
    public final Map<Long, JsonObject> favorites = new LinkedHashMap<>();

    public long nextFavoriteId = 1;

    /** Names (and comments) of the services users asked to add. */
    public final List<String> requestedServices = new ArrayList<>();

    public WalletState() {
        Map<String, Object> phone = Call.obj("id", 17L, "parent", 1L, "title", "O! mobile", "priority", 1,
                "fields", Call.obj("mask", "###-###-###"));
        Map<String, Object> internet = Call.obj("id", 31L, "parent", 2L, "title", "Home internet", "priority", 2);
        categories.add(Call.obj("id", 1L, "parent", 0L, "priority", 1L, "title", "Mobile operators",
                "services", List.of(phone)));
        categories.add(Call.obj("id", 2L, "parent", 0L, "priority", 2L, "title", "Internet",
                "services", List.of(internet)));
    }
}

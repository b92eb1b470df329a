// Stand-in for Firebase Realtime Database: CustomClassMapper, b(value, type) = convertToCustomClass, through Gson.
package f.d.d.n.v.d1.p;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

public final class a {
    /** Whole numbers read back as Long, as the database gives them. */
    public static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    public static <T> T b(Object value, Class<T> type) {
        return GSON.fromJson(GSON.toJsonTree(value), type);
    }
}

package app.network;

import com.calbevik.tdsmart.dto.DateModule;
import com.calbevik.tdsmart.dto.GiftsModule;
import com.calbevik.tdsmart.dto.LaunchModule;
import com.calbevik.tdsmart.dto.SettingsModule;
import com.calbevik.tdsmart.dto.ThreeDModule;

import m.d_2;
import m.f0.c_2;
import m.f0.e_2;
import m.f0.o;

/**
 * Every call posts a form to the same api.php path. Calls differ only in the extra field sent
 * alongside api_key.
 */
public interface ApiService {
    @e_2
    @o("api.php")
    d_2<DateModule> fetchDate(@c_2("api_key") String apiKey, @c_2("two_d_date") String date);

    @e_2
    @o("api.php")
    d_2<ThreeDModule> fetchThreeD(@c_2("api_key") String apiKey, @c_2("three_d") boolean isVip);

    @e_2
    @o("api.php")
    d_2<GiftsModule> fetchGifts(@c_2("api_key") String apiKey, @c_2("gifts") boolean unUsed);

    @e_2
    @o("api.php")
    d_2<SettingsModule> fetchSettings(@c_2("api_key") String apiKey, @c_2("settings") boolean unUsed);

    @e_2
    @o("api.php")
    d_2<LaunchModule> fetchLaunch(@c_2("api_key") String apiKey, @c_2("two_d") boolean unUsed);
}

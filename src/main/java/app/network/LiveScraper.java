/*
 * Fetches a market summary page with Jsoup and derives a two-character live result from it.
 * fetchLive reads two table cells and takes the last character of the first. Using the lazily
 * built pattern, it also takes the digit before the first dot in the second, then wraps both with
 * the raw texts in a LiveModule. Every failure, from a network error to a short table, returns a
 * module with an error message and a false flag instead of throwing.
 */
package app.network;

import com.calbevik.tdsmart.dto.Live;
import com.calbevik.tdsmart.dto.LiveModule;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public final class LiveScraper {

    /**
     * Compiled on the first getValue call and reused afterwards.
     */
    public static final Lazy pattern = LazyKt.lazy(PatternInitializer.INSTANCE);

    public static LiveModule fetchLive() {

        try {
            String URL = "https://marketdata.set.or.th/mkt/marketsummary.do?language=en&country=US";
            Element document = Jsoup.connect(URL).get();
            ArrayList<Element> tableColumns = document.select("table.table-info tbody tr td");
            // Cells at indexes 1 and 7 are read, so at least eight cells must be present.
            if (tableColumns.size() >= 8) {
                String openRawString = StringsKt.trim(tableColumns.get(1).text()).toString();
                String valueRawString = StringsKt.trim(tableColumns.get(7).text()).toString();
                // Result is the last character of the first value followed by the digit before the dot of the second
                String firstD = "?";
                if (!openRawString.isEmpty()) {
                    firstD = openRawString.substring(openRawString.length() - 1);
                }

                String lastD = "?";
                // Example: for the value "1,234.56" the first match is "4.", so group 1 is "4".
                // For ".5" group 1 is empty and lastD stays "?", and with no dot at all there is
                // no match.
                Matcher matcher = ((Pattern) pattern.getValue()).matcher(valueRawString);
                String result = "";

                if (matcher.find()) {
                    result = matcher.group(1);
                }

                if (result != null && !result.isEmpty()) {
                    lastD = result;
                }

                // Continuing the example, an open text ending in "9" with that value gives "94";
                // an empty input leaves "?" in its place.
                Live live = new Live(firstD + lastD, openRawString, valueRawString);
                return new LiveModule(live, null, true);
            } else {
                return new LiveModule(null, "Required table columns are missing.", false);
            }


        } catch (Exception exception) {
            // Catching Exception covers connection, parsing and index failures alike; the message
            // is the exception's toString.
            return new LiveModule(null, exception.toString(), false);
        }
    }
}

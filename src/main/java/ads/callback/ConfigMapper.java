/*
 * Converts lists of protobuf Monitor and Reader configurations into analytics MonitorConfig and
 * ReaderConfig objects, one output per input and in the same order. Each wrapped field is
 * unwrapped with getValue(), and the optional boolean flags get defaults when absent.
 */
package ads.callback;

import androidx.annotation.NonNull;

import io.bidmachine.analytics.MonitorConfig;
import io.bidmachine.analytics.ReaderConfig;
import io.bidmachine.protobuf.sdk.Monitor;
import io.bidmachine.protobuf.sdk.Reader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ConfigMapper {
    @NonNull
    public static ArrayList mapMonitorConfigs(@NonNull List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element must be a Monitor.Configuration, or the cast throws.
            final Monitor.Configuration config = (Monitor.Configuration) it.next();
            boolean shouldReport = false;
            // shouldReport defaults to false when the field is unset.
            if (config.hasShouldReport()) {
                shouldReport = config.getShouldReport().getValue();
            }
            arrayList.add(new MonitorConfig(config.getName().getValue(), config.getUrl().getValue(), config.getBatchSize().getValue(), config.getInterval().getValue(), shouldReport));
        }
        return arrayList;
    }

    @NonNull
    public static ArrayList mapReaderConfigs(@NonNull List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            final Reader.Configuration configs = (Reader.Configuration) it.next();
            boolean uniqueOnly = true;
            // uniqueOnly defaults to true when unset, the opposite of the monitor shouldReport
            // default.
            if (configs.hasUniqueOnly()) {
                uniqueOnly = configs.getUniqueOnly().getValue();
            }
            String name = configs.getName().getValue();
            String url = configs.getUrl().getValue();
            long updateInterval = configs.getUpdateInterval().getValue();
            List<Reader.Rule> rulesList = configs.getRulesList();
            final ArrayList<ReaderConfig.Rule> rules = new ArrayList<>();
            Iterator<Reader.Rule> ruleIterator = rulesList.iterator();
            while (ruleIterator.hasNext()) {
                Reader.Rule rule = ruleIterator.next();
                // Only rules carrying a general rule are mapped; other rule kinds are dropped, so
                // a reader can end up with fewer rules than its input had.
                if (rule.hasGeneralRule()) {
                    Reader.Rule.GeneralRule generalRule = rule.getGeneralRule();
                    rules.add(new ReaderConfig.Rule(generalRule.getTag().getValue(), generalRule.getPath().getValue()));
                }
            }
            arrayList.add(new ReaderConfig(name, url, updateInterval, uniqueOnly, rules));
        }
        return arrayList;
    }

}

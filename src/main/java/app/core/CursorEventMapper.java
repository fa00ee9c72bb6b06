/*
 * Serves two roles, chosen by which interface method is called, and each role casts the three
 * constructor objects differently. As a cursor transaction, apply groups dropped-event rows by log
 * source into the map, turns each group into per-source metrics, reads global metrics inside a
 * database transaction, measures the database size and returns a LogMetrics assembled from the
 * builder. As a resolver, registerCaptureCallback makes a CaptureResultListener bound to the
 * completer, adds it to the list and registers it with the session.
 */
package app.core;

import app.callbacks.Callbacks;
import app.mappers.UseCaseManager;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import concurrent.FutureAdapter;
import logging.Log;
import metrics.GlobalMetrics;
import metrics.LogEventDropped;
import metrics.LogMetrics;
import metrics.LogSourceMetrics;
import metrics.StorageMetrics;
import metrics.StorageSize;

public final class CursorEventMapper implements FutureAdapter.Resolver, persistence.SqliteEventStore.Transaction {
    public final Object owner;
    public final Object source;
    public final Object sink;

    @Override
    public final Object apply(Object o) {
         persistence.SqliteEventStore store= (persistence.SqliteEventStore) this.owner;
         Map map= (Map) this.source;
         metrics.LogMetrics.Builder logMetricsBuilder= (metrics.LogMetrics.Builder) this.sink;
         Cursor cursor= (Cursor) o;
        transport.Logger logger= persistence.SqliteEventStore.logger;
        store.getClass();
    // Each row gives the log source name in column 0, a reason code in column 1 and a dropped
    // count in column 2; rows for the same source collect in one list.
    while (cursor.moveToNext()) {
        String string = cursor.getString(0);
        int i = cursor.getInt(1);

        // Code 0 stays REASON_UNKNOWN silently, codes 1 to 6 map to the named reasons, and any
        // other code is logged and also stays REASON_UNKNOWN. Example: code 3 gives
        // PAYLOAD_TOO_BIG, code 9 logs and gives REASON_UNKNOWN.
        LogEventDropped.Reason reason = LogEventDropped.Reason.REASON_UNKNOWN;
        if (i != 0) {
            if (i == 1) {
                reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
            } else if (i == 2) {
                reason = LogEventDropped.Reason.CACHE_FULL;
            } else if (i == 3) {
                reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
            } else if (i == 4) {
                reason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
            } else if (i == 5) {
                reason = LogEventDropped.Reason.INVALID_PAYLOD;
            } else if (i == 6) {
                reason = LogEventDropped.Reason.SERVER_ERROR;
            } else {
                Log.log(i, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
            }
        }
        long droppedCount = cursor.getLong(2);
        // Entries already in the passed map are kept and new rows are appended to them, so the
        // whole map, including earlier entries, ends up in the result.
        if (!map.containsKey(string)) {
            map.put(string, new ArrayList());
        }
        ((List) map.get(string)).add(new LogEventDropped(droppedCount, reason));
    }
    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
        int ignored = LogSourceMetrics.defaultCount;
        new ArrayList();
            LogSourceMetrics logSourceMetrics = new LogSourceMetrics(
                    (String) entry.getKey(),
                    Collections.unmodifiableList((List) entry.getValue()));
            logMetricsBuilder.sourceMetrics.add(logSourceMetrics);
        }
        long now = store.clock.now();
    SQLiteDatabase database = store.database();
        // The global-state read has its own transaction; endTransaction in finally closes it even
        // when the query throws, and without setTransactionSuccessful it is rolled back.
        database.beginTransaction();
        GlobalMetrics globalMetrics;
        try {
            globalMetrics = (GlobalMetrics) persistence.SqliteEventStore.readCursor(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new persistence.LastUploadMsFunction(now));
        database.setTransactionSuccessful();
        } finally {
        database.endTransaction();
        }
        logMetricsBuilder.globalMetrics = globalMetrics;
        // Database size in bytes is page_count times page_size, e.g. 250 pages of 4096 bytes gives
        // 1,024,000; it is paired with the maxDbBytes of EventStoreConfig.DEFAULTS.
        long simpleQueryForLong = store.database().compileStatement("PRAGMA page_count").simpleQueryForLong()*store.database().compileStatement("PRAGMA page_size").simpleQueryForLong();
    StorageSize storageSize = new StorageSize(simpleQueryForLong, persistence.EventStoreConfig.DEFAULTS.maxDbBytes);
        logMetricsBuilder.storageMetrics = new StorageMetrics(storageSize);
        logMetricsBuilder.extra = store.supplier.get();
        return new LogMetrics(logMetricsBuilder.globalMetrics,
                Collections.unmodifiableList(logMetricsBuilder.sourceMetrics),
                logMetricsBuilder.storageMetrics,
                logMetricsBuilder.extra);
    }

    @Override
    public final Object registerCaptureCallback(FutureAdapter.Completer completer) {
         // The same three fields are read here as view, session and listener list; an instance
         // built with the metrics triple throws ClassCastException on this path.
         androidx.camera.view.a_2 view= (androidx.camera.view.a_2) this.owner;
         Callbacks callbacks= (Callbacks) this.source;
        List list= (List) this.sink;
        view.getClass();
    CaptureResultListener listener = new CaptureResultListener(completer, callbacks);
        // The listener is kept in the list as well as registered, so it can be handed back to the
        // session later, as CaptureCallback.onFailure does with its pending list.
        list.add(listener);
        ((UseCaseManager) callbacks).register(executors.ExecutorProvider.get(), listener);
        // A fixed label is returned rather than a result; the completer is completed later by the
        // listener's onCaptureCompleted.
        return "waitForCaptureResult";
    }

    public CursorEventMapper(Object obj,  Object obj2,  Object obj3) {
        this.owner = obj;
        this.source = obj2;
        this.sink = obj3;
    }
}

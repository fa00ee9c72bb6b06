/*
 * Implements four callback interfaces in one class; the three Object fields are cast differently
 * for each use, and kind picks the branch inside methods that serve more than one use.
 * applyTransformInfo copies a surface request's transformation info and resolution into the
 * preview view's transform, sets the view's f flag, then calls b() and a(). The a methods forward
 * the fields and argument to static helpers. apply takes a SQLiteDatabase: kind 4 stores one event
 * with its context, payload chunks and metadata, and every other kind runs a statement, consumes a
 * query's rows, then deletes events with 16 or more attempts.
 */
package app.core;

import app.callbacks.Logger2;
import app.callbacks.SurfaceRequest;
import app.mappers.CameraInfoInternal;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Size;

import androidx.camera.view.PreviewView;

import com.applovin.impl.c0_2;
import com.applovin.impl.dc_2;
import com.applovin.impl.ec_2;
import com.applovin.impl.f9_2;
import com.applovin.impl.hc_2;
import com.applovin.impl.lb_2;
import com.applovin.impl.nc_2;
import com.applovin.impl.q5;
import com.applovin.impl.r0_2;
import com.applovin.impl.ud_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import events.EventPayload;
import events.RequestParams;
import metrics.LogEventDropped;

public final class TaskDispatcher implements SurfaceRequest. TransformationListener, ec_2.a_2, hc_2.a_2, persistence.SqliteEventStore.Transaction {
        public final int kind;
        public final Object target;
        public final Object arg1;
        public final Object arg2;

        /**
         * Arguments fill target, arg1 and arg2 in order, with kind passed last.
         */
        public TaskDispatcher(Object obj, Object obj2, Object obj3, int i) {
            this.kind = i;
            this.target = obj;
            this.arg1 = obj2;
            this.arg2 = obj3;
        }


   /**
    * kind is not consulted here; the fields are always read as observer, camera info and surface
    * request.
    */
   public final void applyTransformInfo(SurfaceRequest.TransformationInfo transformationInfo) {
            PreviewView.a observer= (PreviewView.a) this.target;CameraInfoInternal camera2CameraInfoImpl= (CameraInfoInternal) this.arg1;SurfaceRequest surfaceRequest= (SurfaceRequest) this.arg2;
           observer.getClass();
            Logger2.debug("PreviewView", "Preview transformation info updated. " + transformationInfo);
           boolean stateIsZero = false;
           // stateIsZero is true only when the camera state's value is exactly 0, and it ends up
           // in the transform's e field.
           if(camera2CameraInfoImpl.state().value().intValue()==0)
                stateIsZero=true;
            PreviewView previewView= observer.this$0;
            androidx.camera.view.b_2 transform = previewView.d;
            Size size = surfaceRequest.resolution;
            transform.getClass();
            Logger2.debug("PreviewTransform", "Transformation info set: " + transformationInfo + " " + size + " " + stateIsZero);
            // All transform fields are written before b() and a() run, so both see the new
            // rotation, crop, size and state.
            transform.b = transformationInfo.rotationDegrees();
            transform.c = transformationInfo.targetRotation();
            transform.d = transformationInfo.cropRotation();
            transform.a = size;
            transform.e = stateIsZero;
            // A targetRotation of -1 forces f to true. Otherwise f is true only when the current
            // implementation is a d_2.
            if (transformationInfo.targetRotation() != -1) {
                androidx.camera.view.c_2 implementation = previewView.c;
                previewView.f = implementation != null && implementation instanceof androidx.camera.view.d_2;
            } else {
                previewView.f = true;
            }
            // b() is called before a().
            previewView.b();
            previewView.a();
        }

    /**
     * kind is ignored; this overload always forwards the three fields and both arguments to
     * c0_2.a.
     */
    @Override
    public final void a(lb_2 adEvent, dc_2 adEventDetails) {
        c0_2.a((c0_2) this.target, (List) this.arg1, (com.applovin.impl.sdk.j_2) this.arg2, adEvent, adEventDetails );
    }

        @Override
        public final void a (Object obj){
            // Kind 2 forwards to r0_2.n with f9_2 and q5 arguments; every other kind forwards to
            // r0_2.O with nc_2 and ud_2.
            switch (this.kind) {
                case 2:
                    r0_2.n((com.applovin.impl.s0_2.a_2) this.target,(f9_2) this.arg1,(q5) this.arg2,(com.applovin.impl.s0_2) obj);
                    return;
                default:
                    r0_2.O((com.applovin.impl.s0_2.a_2) this.target,(nc_2) this.arg1,(ud_2) this.arg2,(com.applovin.impl.s0_2) obj);
                    return;
            }

        }

        @Override
        public final Object apply (Object obj){
            // default is written before case 4, but Java still matches case 4 first, so only kinds
            // other than 4 reach the default branch.
            switch (this.kind) {
                default:
                    persistence.SqliteEventStore this_SqliteEventStore = (persistence.SqliteEventStore) this.target;String statementSql = (String) this.arg1;String querySql = (String) this.arg2;SQLiteDatabase db = (SQLiteDatabase) obj;
                    transport.Logger logger = persistence.SqliteEventStore.logger;
                    this_SqliteEventStore.getClass();
                    // The statement runs before the query, the query's rows go to a CursorConsumer
                    // in mode 1, and the purge runs last.
                    db.compileStatement(statementSql).execute();
                    persistence.SqliteEventStore.readCursor(db.rawQuery(querySql , (String[]) null),new persistence.CursorConsumer(this_SqliteEventStore, 1));
                    // Rows with num_attempts of 16 or more are deleted; a row at 15 stays.
                    db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                    return null;
                case 4:
                    persistence.SqliteEventStore this_SqliteEventStore2= (persistence.SqliteEventStore) this.target;EventPayload eventPayload= (EventPayload) this.arg1;RequestParams requestParams= (RequestParams) this.arg2;SQLiteDatabase database= (SQLiteDatabase) obj;
                    transport.Logger logger2 = persistence.SqliteEventStore.logger;
                    boolean inlineFlag = false;
                    // When page_count times page_size reaches maxStorageBytes, one CACHE_FULL drop
                    // is recorded for the transport and -1 is returned with nothing inserted.
                    // Example: 1000 pages of 4096 bytes is 4,096,000, which is rejected against a
                    // 4,000,000 limit.
                    if (this_SqliteEventStore2.database().compileStatement("PRAGMA page_count").simpleQueryForLong() * this_SqliteEventStore2.database().compileStatement("PRAGMA page_size").simpleQueryForLong() >= this_SqliteEventStore2.config.maxStorageBytes()) {
                        this_SqliteEventStore2.recordDropped(1L, LogEventDropped.Reason.CACHE_FULL, eventPayload.transportName());
                        return -1L;
                    }
                    // An existing transport context is reused; otherwise a new one is inserted and
                    // its row id replaces the -1 placeholder.
                    Long existingContextId = persistence.SqliteEventStore.findContextId(database, requestParams);
                    long contextId = existingContextId != null ? existingContextId.longValue() : -1L;
                    if (existingContextId == null) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("backend_name", requestParams.backendName());
                        contentValues.put("priority", Integer.valueOf(scheduling.PriorityMapper.map(requestParams.priority())));
                        contentValues.put("next_request_ms", 0);
                        // The extras column is left unset when there are no extras, and
                        // Base64-encoded text otherwise.
                        if (requestParams.extras() != null) {
                            contentValues.put("extras", Base64.encodeToString(requestParams.extras(), 0));
                        }
                        contextId = database.insert("transport_contexts", null, contentValues);
                    }
                    int blobLimit = this_SqliteEventStore2.config.maxBlobBytes();
                    byte[] bytes = eventPayload.encoded().bytes;
                    // A payload is inline when its length is at most blobLimit; inlineFlag ends up
                    // equal to inline.
                    boolean inline = bytes.length <= blobLimit;
                    ContentValues contentValues2 = new ContentValues();
                    contentValues2.put("context_id", Long.valueOf(contextId));
                    contentValues2.put("transport_name", eventPayload.transportName());
                    contentValues2.put("timestamp_ms", Long.valueOf(eventPayload.timestampMs()));
                    contentValues2.put("uptime_ms", Long.valueOf(eventPayload.uptimeMs()));
                    contentValues2.put("payload_encoding", eventPayload.encoded().encoding.name);
                    contentValues2.put("code", eventPayload.code());
                    contentValues2.put("num_attempts", 0);
                    if (inline) {
                        inlineFlag = inline;
                    }
                    contentValues2.put("inline", Boolean.valueOf(inlineFlag));
                    // Rows that are not inline store an empty payload, and their bytes go into
                    // event_payloads instead.
                    contentValues2.put("payload", inline ? bytes : new byte[0]);
                    long insert = database.insert("events", null, contentValues2);
                    // Payloads above the blob limit are stored in chunks in event_payloads
                    if (!inline) {
                        // Chunk count example: 2500 bytes with a 1000-byte limit gives ceil(2.5) =
                        // 3 chunks, covering [0,1000), [1000,2000) and [2000,2500) with
                        // sequence_num 1 to 3.
                        int ceil = (int) Math.ceil(((double) bytes.length) / ((double) blobLimit));
                        for (int i = 1; i <= ceil; i++) {
                            byte[] copyOfRange = Arrays.copyOfRange(bytes, (i - 1) * blobLimit, Math.min(i * blobLimit, bytes.length));
                            ContentValues contentValues3 = new ContentValues();
                            contentValues3.put("event_id", Long.valueOf(insert));
                            contentValues3.put("sequence_num", Integer.valueOf(i));
                            contentValues3.put("bytes", copyOfRange);
                            database.insert("event_payloads", null, contentValues3);
                        }
                    }
                    // Each metadata entry becomes one event_metadata row tied to the new event id.
                    for (Map.Entry entry : Collections.unmodifiableMap(eventPayload.metadata()).entrySet()) {
                        ContentValues contentValues4 = new ContentValues();
                        contentValues4.put("event_id", Long.valueOf(insert));
                        contentValues4.put("name", (String) entry.getKey());
                        contentValues4.put("value", (String) entry.getValue());
                        database.insert("event_metadata", null, contentValues4);
                    }
                    // Success returns the events row id as a Long, while a full store returns -1L.
                    return Long.valueOf(insert);
            }
        }
    }

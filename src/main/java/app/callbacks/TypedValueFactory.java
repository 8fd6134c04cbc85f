/*
 * Provides shared, kind-tagged instances of one class that implements several library callbacks:
 * ExoPlayer Bundleable creators, an SQLite cursor reader, a chat date-header formatter, a JSON
 * reader for report binary-image entries and a task continuation. Only fromBundle and apply switch
 * on kind; format, readFromJson and then behave the same for every instance. Callers pick an
 * instance by kind, so using the wrong constant with fromBundle rebuilds a different type from the
 * same Bundle, usually failing on its argument checks or yielding default values. The instances
 * hold no state other than kind.
 */
package app.callbacks;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.tornevo.core.activity.FolderCourseChatActivity;

import com.google.common.base.Preconditions;
import com.stfalcon.chatkit.utils.DateFormatter;
import encoders.DataEncoder;
import transport.Encoding;
import persistence.EventStore;
import report.BinaryImage;
import report.Report;
import reportjson.ReportJson;
import android.database.sqlite.SQLiteDatabase;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.video.ColorInfo;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public final class TypedValueFactory implements DateFormatter.Formatter, EventStore.CursorFunction, Bundleable.Creator, ReportJson.ObjectReader, SuccessContinuation {
    /**
     * Each constant carries the kind equal to its suffix; kinds 1, 2, 6, 7 and 8 all reach the
     * ColorInfo branch of fromBundle, and none of these constants has kind 0, which apply treats
     * specially.
     */
    public static final TypedValueFactory VARIANT_1 = new TypedValueFactory(1);
    public static final TypedValueFactory VARIANT_2 = new TypedValueFactory(2);
    public static final TypedValueFactory VARIANT_3 = new TypedValueFactory(3);
    public static final TypedValueFactory VARIANT_4 = new TypedValueFactory(4);
    public static final TypedValueFactory VARIANT_5 = new TypedValueFactory(5);
    public static final TypedValueFactory VARIANT_6 = new TypedValueFactory(6);
    public static final TypedValueFactory VARIANT_7 = new TypedValueFactory(7);
    public static final TypedValueFactory VARIANT_8 = new TypedValueFactory(8);
    public final int kind;

    public TypedValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Task then(Object obj) {
        // The cast throws ClassCastException for anything that is not a fetch response; the
        // returned task is already complete with a null result.
        com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse response = (com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse) obj;
        return Tasks.forResult(null);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Kind 3 rebuilds request metadata, kind 4 a heart rating, kind 5 a track selection
        // override, and any other kind a ColorInfo.
        switch (this.kind) {
            case 3:
                MediaItem.RequestMetadata.Builder builder = new MediaItem.RequestMetadata.Builder();
                // Each field is read under the key from keyForField with indexes 0 to 2; a missing
                // key leaves that builder field null.
                builder.mediaUri = (Uri) bundle.getParcelable(MediaItem.RequestMetadata.keyForField(0));
                builder.searchQuery = bundle.getString(MediaItem.RequestMetadata.keyForField(1));
                builder.extras = bundle.getBundle(MediaItem.RequestMetadata.keyForField(2));
                return new MediaItem.RequestMetadata(builder);
            case 4:
                // The stored type field must be exactly 3; a missing key defaults to -1 and fails,
                // so checkArgument throws IllegalArgumentException.
                Preconditions.checkArgument(bundle.getInt(HeartRating.keyForField(0), -1) == 3);
                // Field 1 says whether a rating is present: false gives an unrated HeartRating,
                // true builds one from field 2, which defaults to false.
                return bundle.getBoolean(HeartRating.keyForField(1), false)
                        ? new HeartRating(bundle.getBoolean(HeartRating.keyForField(2), false))
                        : new HeartRating();
            case 5:
                int groupIndex = bundle.getInt(DefaultTrackSelector.SelectionOverride.keyForField(0), -1);
                int[] tracks = bundle.getIntArray(DefaultTrackSelector.SelectionOverride.keyForField(1));
                int type = bundle.getInt(DefaultTrackSelector.SelectionOverride.keyForField(2), -1);
                // A missing groupIndex or type defaults to -1 and fails this check; the track
                // array must also be present, or requireNonNull throws.
                Preconditions.checkArgument(groupIndex >= 0 && type >= 0);
                Objects.requireNonNull(tracks);
                return new DefaultTrackSelector.SelectionOverride(groupIndex, tracks, type);
            default:
                // Missing integer fields become -1 and a missing byte array becomes null; nothing
                // is validated in this branch.
                return new ColorInfo(bundle.getInt(ColorInfo.keyForField(0), -1), bundle.getInt(ColorInfo.keyForField(1), -1),
                        bundle.getInt(ColorInfo.keyForField(2), -1), bundle.getByteArray(ColorInfo.keyForField(3)));
        }
    }

    @Override // persistence.EventStore.CursorFunction
    public final Object apply(Object obj) {
        // Kind 0 returns null without touching its argument; every other kind treats the argument
        // as a Cursor.
        switch (this.kind) {
            case 0:
                SQLiteDatabase storageHandle = (SQLiteDatabase) obj;
                return null;
            default:
                Cursor cursor = (Cursor) obj;
                Encoding encoding = EventStore.DEFAULT_ENCODING;
                // Moves to the next row and returns its first column as a Long, so a cursor
                // holding one row (17) yields 17L, while an empty cursor yields null.
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return null;
        }
    }

    @Override // com.stfalcon.chatkit.utils.DateFormatter.Formatter
    public final String format(Date date) {
        int i = FolderCourseChatActivity.DEFAULT_FLAG3;
        String label = "Today";
        // Labels the date "Today" when it falls on the current day, "Yesterday" for the day
        // before, and a day-month-year string otherwise.
        if (!DateFormatter.isSameDay(date, Calendar.getInstance().getTime())) {
            Calendar instance = Calendar.getInstance();
            // Field 5 is Calendar.DATE, so this steps back one day and Calendar rolls into the
            // previous month or year when needed.
            instance.add(5, -1);
            if (DateFormatter.isSameDay(date, instance.getTime())) {
                label = "Yesterday";
            } else {
                label = DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH_YEAR);
            }
        }
        return label;
    }

    @Override // reportjson.ReportJson.ObjectReader
    public final Object readFromJson(JsonReader jsonReader) throws IOException {
        DataEncoder dataEncoder = ReportJson.ENCODER;
        BinaryImage.Builder builder = new BinaryImage.Builder();
        // Reads one JSON object key by key; unrecognised keys are skipped, so extra fields do not
        // stop the parse.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String key = jsonReader.nextName();
            Objects.requireNonNull(key);
            if (key.equals("baseAddress")) {
                builder.baseAddress = jsonReader.nextLong();
            } else if (key.equals("size")) {
                builder.size = jsonReader.nextLong();
            } else if (key.equals("name")) {
                String value = jsonReader.nextString();
                // A JSON null or absent name value does not pass silently: a null here throws
                // NullPointerException with "Null name".
                Objects.requireNonNull(value, "Null name");
                builder.name = value;
            } else if (!key.equals("uuid")) {
                jsonReader.skipValue();
            } else {
                // The uuid arrives as Base64 text; it is decoded to bytes and turned into a String
                // with Report.CHARSET.
                builder.uuid = new String(Base64.decode(jsonReader.nextString(), 2), Report.CHARSET);
            }
        }
        jsonReader.endObject();
        // Keys absent from the object leave the builder's fields at their initial values.
        return builder.build();
    }
}

/*
 * DiffUtil item callback for EncryptedRecordModel lists. Two entries are the same item only when
 * Intrinsics.areEqual finds the whole records equal, and their contents match when their quality
 * values are equal.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.EncryptedRecordModel;

import kotlin.jvm.internal.Intrinsics;

public final class EncryptedRecordDiffCallback extends DiffUtil.ItemCallback {
    public EncryptedRecordDiffCallback() {
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Both arguments are cast without a check, so a list holding any other type throws
        // ClassCastException here.
        EncryptedRecordModel oldRecord = (EncryptedRecordModel) oldItem;
        EncryptedRecordModel newRecord = (EncryptedRecordModel) newItem;
        return Intrinsics.areEqual(oldRecord, newRecord);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        EncryptedRecordModel oldRecord = (EncryptedRecordModel) oldItem;
        EncryptedRecordModel newRecord = (EncryptedRecordModel) newItem;
        // Intrinsics.areEqual tolerates null: two null qualities count as equal, and null against
        // a non-null value counts as changed.
        return Intrinsics.areEqual(oldRecord.getQuality(), newRecord.getQuality());
    }
}

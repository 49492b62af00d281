/*
 * Describes one media entry by path, name, bucket, MIME type, add and modify times, size and
 * duration, and compares entries on all eight. The FileItem base built from the path carries its
 * own size read from disk and a selection flag, and neither takes part in equals or hashCode.
 */
package app.model;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class MediaFile extends FileItem {
    public final String path;
    public final String name;
    public final String bucketName;
    public final String mimeType;
    public final long addDate;
    public final long modifyDate;
    /**
     * Size as supplied by the caller; it is kept apart from the inherited sizeBytes, which is
     * measured from the file.
     */
    public final long size;
    public final long duration;

    public MediaFile(String path, String name, String bucketName, String mimeType, long addDate, long modifyDate, long size, long duration) {
        // Mask 6 makes FileItem measure the file at path and start the item selected.
        super(new File(path), 0, false, 6);
        this.path = path;
        this.name = name;
        this.bucketName = bucketName;
        this.mimeType = mimeType;
        this.addDate = addDate;
        this.modifyDate = modifyDate;
        this.size = size;
        this.duration = duration;
    }

    @Override
    public int hashCode() {
        String path = this.path;
        int mimeTypeHash = 0;
        // Each field is folded in with factor 31 in declaration order, a null string counting as
        // 0; since equals checks the same eight fields, equal entries hash alike.
        int hashCode = (path != null ? path.hashCode() : 0) * 31;
        String name = this.name;
        int hashCode2 = (hashCode + (name != null ? name.hashCode() : 0)) * 31;
        String bucketName = this.bucketName;
        int hashCode3 = (hashCode2 + (bucketName != null ? bucketName.hashCode() : 0)) * 31;
        String mimeType = this.mimeType;
        if (mimeType != null) {
            mimeTypeHash = mimeType.hashCode();
        }
        // Long.hashCode XORs the upper and lower 32 bits of each long.
        return ((((((((hashCode3 + mimeTypeHash) * 31) + Long.hashCode(this.addDate)) * 31) + Long.hashCode(this.modifyDate)) * 31) + Long.hashCode(this.size)) * 31) + Long.hashCode(this.duration);
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("MediaFile(path=");
        b.append(this.path);
        b.append(", name=");
        b.append(this.name);
        b.append(", bucketName=");
        b.append(this.bucketName);
        b.append(", mimeType=");
        b.append(this.mimeType);
        b.append(", addDate=");
        b.append(this.addDate);
        b.append(", modifyDate=");
        b.append(this.modifyDate);
        b.append(", size=");
        b.append(this.size);
        b.append(", duration=");
        b.append(this.duration);
        b.append(")");
        return b.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MediaFile) {
                MediaFile mediaFile = (MediaFile) other;
                // Intrinsics.areEqual treats two null strings as equal.
                if (Intrinsics.areEqual(this.path, mediaFile.path) && Intrinsics.areEqual(this.name, mediaFile.name) && Intrinsics.areEqual(this.bucketName, mediaFile.bucketName) && Intrinsics.areEqual(this.mimeType, mediaFile.mimeType) && this.addDate == mediaFile.addDate && this.modifyDate == mediaFile.modifyDate && this.size == mediaFile.size && this.duration == mediaFile.duration) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}

/*
 * Pairs a file with an integer tag; equality, hashing and the text form use only those two, not
 * the size or selection state inherited from FileItem.
 */
package app.model;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class CacheFile extends FileItem {
    public final File file2;
    public final int tag;

    public CacheFile(File file, int tag) {
        // Mask 6 sets bits 2 and 4, so FileItem reads the size from disk and marks the item
        // selected, ignoring the 0 and false passed here.
        super(file, 0, false, 6);
        this.file2 = file;
        this.tag = tag;
    }

    public CacheFile(File file, int tag, int mask) {
        // Bit 2 of mask swaps the given tag for 1: mask 2 gives tag 1, while mask 1 keeps the tag
        // passed in.
        this(file, (mask & 2) != 0 ? 1 : tag);
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("CacheFile(file=");
        b.append(this.file2);
        b.append(", tag=");
        b.append(this.tag);
        b.append(")");
        return b.toString();
    }

    @Override
    public int hashCode() {
        File file = this.file2;
        return ((file != null ? file.hashCode() : 0) * 31) + this.tag;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CacheFile) {
                CacheFile cacheFile = (CacheFile) other;
                if (Intrinsics.areEqual(this.file2, cacheFile.file2) && this.tag == cacheFile.tag) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}

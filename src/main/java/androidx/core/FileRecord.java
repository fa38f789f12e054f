/*
 * Holds a filename and a byte array as a value type. Equality, hashing and toString are all
 * derived from both fields, and w and ww expose the contents and the filename.
 */
package androidx.core;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class FileRecord extends wl.wwww.w {

    public final String filename;
    public final byte[] contents;

    public FileRecord(String filename, byte[] contents, i3$w marker) {
        this.filename = filename;
        this.contents = contents;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof wl.wwww.w)) {
            return false;
        }
        wl.wwww.w file = (wl.wwww.w) obj;

        // Any wl.wwww.w can compare equal: filenames must match and the arrays must hold the same
        // bytes, read directly from another FileRecord and through w() otherwise.
        return this.filename.equals(file.ww()) && Arrays.equals(contents, file instanceof FileRecord ? ((FileRecord) file).contents : file.w());
    }

    @Override
    public int hashCode() {
        // Combines both fields' hashes, so two records that are equal as FileRecords hash alike.
        return ((this.filename.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.contents);
    }

    @Override
    public String toString() {
        StringBuilder builder = bs1.wwwwwwwww("File{filename=");
        builder.append(this.filename);
        builder.append(", contents=");
        builder.append(Arrays.toString(this.contents));
        builder.append("}");
        return builder.toString();
    }

    @Override
    @NonNull
    public byte[] w() {
        return this.contents;
    }

    @Override
    @NonNull
    public String ww() {
        return this.filename;
    }
}

/*
 * Organization data with no clsId. It counts as equal to any OrgData whose getClsId returns null,
 * and its hash code matches Objects.hashCode(null), which is 0.
 */
package androidx.core;

import androidx.annotation.NonNull;

public final class NullOrganization extends CrashReport.SessionData.AppData.OrgData {

    @Override
    @NonNull
    public String getClsId() {
        return null;
    }

    @Override
    public String toString() {
        return "Organization{clsId=null}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CrashReport.SessionData.AppData.OrgData)) {
            return false;
        }
        // Equality is decided only by a null clsId, so instances of other OrgData subclasses can
        // compare equal to this one.
        return ((CrashReport.SessionData.AppData.OrgData) obj).getClsId() == null;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(getClsId());
    }
}

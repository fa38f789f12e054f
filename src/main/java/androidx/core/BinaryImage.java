/*
 * An immutable value type for one loaded binary image in a crash report, holding its base address,
 * size, name and optional uuid. It implements the report's Image accessors. Its equals accepts any
 * Image, so two images compare by those four values, whatever their concrete class.
 */
package androidx.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BinaryImage extends CrashReport.Session.Event.Application.Execution.Image {

    public final long baseAddress;
    public final String name;

    public final long size;

    public final String uuid;

    public BinaryImage(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    @Override
    @NonNull
    public long getBaseAddress() {
        return this.baseAddress;
    }

    @Override
    @NonNull
    public String getName() {
        return this.name;
    }

    @Override
    public long getSize() {
        return this.size;
    }

    @Override
    @Nullable
    public String getUuid() {
        return this.uuid;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CrashReport.Session.Event.Application.Execution.Image) {
            CrashReport.Session.Event.Application.Execution.Image other = (CrashReport.Session.Event.Application.Execution.Image) obj;
            // The uuid may be null, so it is compared separately: two images match only if both
            // uuids are null or both are equal strings.
            if (this.baseAddress == other.getBaseAddress() && this.size == other.getSize() && this.name.equals(other.getName())) {
                String ownUuid = this.uuid;
                String otherUuid = other.getUuid();
                if (ownUuid != null ? ownUuid.equals(otherUuid) : otherUuid == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        long address = this.baseAddress;
        long length = this.size;
        // Each 64-bit value is folded to an int by xoring its two halves; for example, address
        // 0x100000002 folds to 1 ^ 2 = 3. The fields are then chained with the multiplier 1000003
        // in a fixed order, and a null uuid adds 0. Equal images therefore always hash equally.
        int hashCode = ((((((int) (address ^ (address >>> 32))) ^ 1000003) * 1000003) ^ ((int) (length ^ (length >>> 32)))) * 1000003 ^ this.name.hashCode()) * 1000003;
        String uuidValue = this.uuid;
        return hashCode ^ (uuidValue == null ? 0 : uuidValue.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder start = StringBuilderUtil.start("BinaryImage{baseAddress=");
        start.append(this.baseAddress);
        start.append(", size=");
        start.append(this.size);
        start.append(", name=");
        start.append(this.name);
        start.append(", uuid=");
        return FileNameBuilder.finish(start, this.uuid, "}");
    }
}

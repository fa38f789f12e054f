package androidx.core;

/**
 * The asset descriptor that PlaylistInfo's five-argument constructor accepts (and does not keep).
 */
public final class AssetDescriptor {
}

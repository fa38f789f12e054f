package androidx.core;

import android.os.IInterface;

/**
 * The binder callback that the asset module service answers through.
 */
public interface AssetModuleCallback extends IInterface {
}

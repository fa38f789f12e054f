package androidx.core;

import androidx.annotation.NonNull;

public interface StringCallback {
	void onMessage(@NonNull String value);
}

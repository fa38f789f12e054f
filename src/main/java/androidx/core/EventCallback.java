package androidx.core;

/**
 * handle receives each event, and dispose receives the scanner.
 */
public interface EventCallback {
	public void handle(EventTarget target, EventFrame frame, EventPayload.Data data);

	public void dispose(ByteScanner scanner);
}

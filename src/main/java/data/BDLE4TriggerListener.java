/*
 * Callback invoked for each trigger that BDLE4Level.readTriggers walks.
 */
package data;

@FunctionalInterface
public interface BDLE4TriggerListener {
	public void read(BDLE4Trigger trigger);
}

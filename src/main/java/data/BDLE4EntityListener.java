/*
 * Callback invoked once for each entity when a group or level is walked.
 */
package data;

@FunctionalInterface
public interface BDLE4EntityListener{
	public void read(BDLE4Entity entity);
}

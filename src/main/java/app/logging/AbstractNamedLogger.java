/*
 * Fixes the string form of each named logger as its class name followed by getName2 in
 * parentheses.
 */
package app.logging;

public abstract class AbstractNamedLogger extends SerializableLogger
{

	@Override
	public final String toString()
	{
		return getClass().getName() + "(" + getName2() + ")";
	}
}

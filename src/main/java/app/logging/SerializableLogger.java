/*
 * Serializable logger base that keeps only a name and, when deserialized, swaps itself for the
 * LoggerFactory logger of that name.
 */
package app.logging;

import java.io.Serializable;

import logapi.Logger;
import logapi.LoggerFactory;

public abstract class SerializableLogger implements Logger, Serializable
{

	public String name;

	public String getName2()
	{
		return name;
	}

	@SuppressWarnings("unused")
	public Object readResolve()
	{
		return LoggerFactory.getLogger(getName2());
	}
}

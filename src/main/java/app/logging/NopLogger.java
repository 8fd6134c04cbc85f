/*
 * Logger that discards every message; DelegatingLogger hands out its shared INSTANCE for disabled
 * loggers, and its string form reports the name NOP.
 */
package app.logging;

public final class NopLogger extends AbstractNamedLogger
{

	public static final NopLogger INSTANCE = new NopLogger();

	@Override
	public void error(String msg)
	{
	}

	@Override
	public void warn(String msg)
	{
	}

	@Override
	public void error(String message, Throwable t)
	{
	}


	@Override
	public void logValues(Object newVal, Object oldVal)
	{
	}

	@Override
	public void warn(Object msg)
	{
	}

	@Override
	public void info(String msg)
	{
	}

	@Override
    public void debug(String msg)
	{
	}

	@Override
	public String getName2()
	{
		return "NOP";
	}
}

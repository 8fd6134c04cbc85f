/*
 * Forwards each logging call to a logger chosen per call by getLogger: the delegate once one is
 * set, otherwise the shared no-op logger when disabled, otherwise a LogEventDispatcher built on
 * first need over the event queue. Equality and hashing look only at the name, so two instances
 * with the same name count as the same logger whatever their queue, flag or delegate.
 */
package app.logging;

import java.lang.reflect.Method;
import java.util.Queue;

import logapi.Logger;
import logevents.LogEvent;
import logevents.LogEventDispatcher;
import logevents.LogRecord;

public final class DelegatingLogger implements Logger
{

	public final String name;

	public final boolean disabled;

	public Queue<LogEvent> queue;

	/**
	 * Read on every call without locking, so a delegate assigned from another thread is seen by
	 * later calls and takes precedence over the no-op and fallback loggers.
	 */
	public volatile Logger delegate;

	public LogEventDispatcher fallbackLogger;

	public DelegatingLogger(String name, Queue<LogEvent> queue, boolean disabled)
	{
		this.name = name;
		this.queue = queue;

		this.disabled = disabled;
	}

	/**
	 * The order of checks matters: a set delegate wins even when disabled is true, and the
	 * fallback dispatcher is built only when neither applies, then reused on later calls.
	 */
	public final Logger getLogger()
	{
		if (delegate != null)
		{
			return delegate;
		}

		if (disabled)
		{
			return NopLogger.INSTANCE;
		}

		if (fallbackLogger == null)
		{
			fallbackLogger = new LogEventDispatcher(this, queue);
		}

		return fallbackLogger;
	}

	public Method logMethod;

	public Boolean logMethodAvailable;

	/**
	 * Needs delegate to be non-null, since it reflects on delegate.getClass(); the answer is
	 * computed once from the delegate present at the first call and then returned from
	 * logMethodAvailable.
	 */
	public final boolean hasLogMethod()
	{
		if (logMethodAvailable != null)
		{
			return logMethodAvailable;
		}

		try
		{
			// getMethod finds only public methods, declared or inherited, taking exactly one
			// LogRecord parameter.
			logMethod = delegate.getClass().getMethod("log", LogRecord.class);

			logMethodAvailable = Boolean.TRUE;
		}
		catch (NoSuchMethodException e)
		{
			logMethodAvailable = Boolean.FALSE;
		}

		return logMethodAvailable;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}

		if ((o == null) || (DelegatingLogger.class != o.getClass()))
		{
			return false;
		}

		DelegatingLogger that = (DelegatingLogger) o;

		// Only name is compared, which keeps equals consistent with hashCode below.
		if (!this.name.equals(that.name))
		{
			return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		return name.hashCode();
	}


	@Override
	public void warn(String msg)
	{
		Logger log = getLogger();

		log.warn(msg);
	}

	@Override
	public void error(String msg)
	{
		Logger log = getLogger();

		log.error(msg);
	}

	@Override
	public void logValues(Object newVal, Object oldVal)
	{
		Logger log = getLogger();

		log.logValues(newVal, oldVal);
	}

	@Override
	public void error(String message, Throwable t)
	{
		Logger log = getLogger();
		log.error(message, t);
	}


	@Override
    public void warn(Object msg)
	{
		Logger log = getLogger();

		log.warn(msg);
	}

	@Override
	public void info(String msg)
	{
		Logger log = getLogger();

		log.info(msg);
	}

	@Override
    public void debug(String msg)
	{
		Logger log = getLogger();

		log.debug(msg);
	}
}

/*
 * Variable scope for an expression evaluator. Each scope keeps a name-to-value map, a read-only
 * name map and a parent link, and delegates evaluation to the shared Evaluator. Lookups and
 * assignments walk the parent chain, while define writes only to the current scope, so a child can
 * shadow a parent's name. The second constructor stores a chat screen's views instead, and the
 * evaluator methods cast the fields to maps and an Evaluator.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import db.Args;
import db.Evaluator;
import db.Return;
import db.Value;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ScopeEnvironment {

	public final Object parent;
	public final Object evaluator;

	public final Object values;
	public final Object readOnly;

	public ScopeEnvironment(ScopeEnvironment parent, Evaluator evaluator) {
		this.values = new HashMap();
		this.readOnly = new HashMap();
		this.parent = parent;
		this.evaluator = evaluator;
	}

	public ScopeEnvironment(RelativeLayout layoutNotesParent, MessageInput editMessage,
							MessagesList messagesList, ToolbarBinding toolbar) {
		this.parent = layoutNotesParent;
		this.evaluator = editMessage;
		this.values = messagesList;
		this.readOnly = toolbar;
	}

	public final Value evaluate(Value expr) {
		return ((Evaluator) this.evaluator).evaluate(this, expr);
	}

	/**
	 * The child shares this scope's evaluator and starts with empty maps.
	 */
	public final ScopeEnvironment createChild() {
		return new ScopeEnvironment(this, (Evaluator) this.evaluator);
	}

	// evaluates the arguments in order and stops at the first Return
	public final Value evaluateArgs(Args args) {
		// With no arguments the loop never runs and VOID is returned; otherwise the result is the
		// last value evaluated.
		Value result = Value.VOID;
		Iterator iterator = args.indices();

		while(iterator.hasNext()) {
			int index = (Integer)iterator.next();
			result = ((Evaluator) this.evaluator).evaluate(this, args.get(index));
			if (result instanceof Return) {
				break;
			}
		}

		return result;
	}

	/**
	 * Throws IllegalArgumentException once the root scope also lacks the name. A name mapped in
	 * this scope hides the same name in any parent.
	 */
	public final Value lookup(String name) {
		if (((Map) values).containsKey(name)) {
			return (Value) ((Map) values).get(name);
		} else {
			Object parentScope = this.parent;
			if (parentScope != null) {
				return ((ScopeEnvironment) parentScope).lookup(name);
			} else {
				throw new IllegalArgumentException(String.format("%s is not defined", name));
			}
		}
	}

	public final void define(String name, Value value) {
		if (((Map) readOnly).containsKey(name)) {
			return; //Read-only variable: name
		}

		// A null value removes the local binding, which can re-expose a parent's value of the same
		// name.
		if (value == null) {
			((Map) values).remove(name);
		} else {
			((Map) values).put(name, value);
		}
	}

	/**
	 * Example: a child without x whose parent defines x updates the parent's x. If no scope
	 * defines x, it is created here.
	 */
	public final void assign(String name, Value value) {
		if (((((Map) values).containsKey(name)) == false) && ((parent) != null) &&
				(((ScopeEnvironment) parent).isDefined(name))) {
			((ScopeEnvironment) parent).assign(name, value);
		} else {
			if (((Map) readOnly).containsKey(name)) {
				return; //Read-only variable: name
			}

			if (value == null) {
				((Map) values).remove(name);
			} else {
				((Map) values).put(name, value);
			}
		}
	}

	public final boolean isDefined(String name) {
		if (((Map) values).containsKey(name)) {
			return true;
		} else {
			return parent != null ? ((ScopeEnvironment) parent).isDefined(name) : false;
		}
	}

}

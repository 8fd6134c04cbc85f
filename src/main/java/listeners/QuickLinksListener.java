/*
 * A type with no methods: it marks implementers and adds no obligations.
 */
package listeners;

public interface QuickLinksListener {
}

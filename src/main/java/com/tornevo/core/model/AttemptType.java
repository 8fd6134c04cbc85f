/*
 * Four lowercase constants, so name() and valueOf use exactly combined, correct, wrong and
 * unattempted.
 */
package com.tornevo.core.model;

public enum AttemptType {
    combined, correct, wrong, unattempted;
}

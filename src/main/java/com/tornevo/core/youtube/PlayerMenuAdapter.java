package com.tornevo.core.youtube;

// Not written yet (issue 10): only the type, so that its callers resolve; the YouTube player UI
// part and the members that its callers use are still to be written from those callers.
public class PlayerMenuAdapter {
}

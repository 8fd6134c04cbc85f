// Stand-in for ExoPlayer 2's DefaultExtractorsFactory (com.google.android.exoplayer2.extractor), which
// no registry serves: the container formats that a progressive source reads; the stand-in player
// reads none, so it only stands for the choice.
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory {
}

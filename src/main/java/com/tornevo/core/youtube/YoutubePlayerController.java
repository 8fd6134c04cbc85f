package com.tornevo.core.youtube;

public class YoutubePlayerController {
}

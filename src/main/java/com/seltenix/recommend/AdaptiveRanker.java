package com.seltenix.recommend;

import java.io.Serializable;

/**
 * The adaptive ranking associated with a search client.
 */
public class AdaptiveRanker implements Serializable
{
}

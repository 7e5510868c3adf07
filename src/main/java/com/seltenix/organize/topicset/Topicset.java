package com.seltenix.organize.topicset;

/**
 * A predefined topicset opened in a workspace.
 */
public interface Topicset
{
}

package com.seltenix.rpc;

/**
 * A task running on a server.
 */
public interface Task
{
}

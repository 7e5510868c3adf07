package com.seltenix.parametric.server.impl;

import com.seltenix.parametric.ParametricIndex;
import com.seltenix.parametric.server.Collection;
import com.seltenix.parametric.server.KnowledgeTree;
import com.seltenix.parametric.server.Profiler;
import com.seltenix.parametric.server.ServerInformation;
import com.seltenix.parametric.server.ServerStatus;
import com.seltenix.parametric.server.TicketServer;

/** The implementation of the <code>ServerInformation</code> interface */

public class ServerInfoImpl implements ServerInformation{
	private com.seltenix.xmit.k2.server.ServerInfoImpl _infoOut;

	/**
	 * info may be null; the getters then return null, false or zero instead of throwing.
	 */
	public ServerInfoImpl(com.seltenix.xmit.k2.server.ServerInfoImpl info){
		_infoOut = info;
	}
	/** gets the name of the server */
	public String getServerSpec(){
		return (_infoOut==null)? null:_infoOut.serverSpec;
	}
	/** gets the alias of the server */
	public String getServerAlias(){
		return (_infoOut==null)? null:_infoOut.serverAlias;
	}
	/** gets the complete status of the server
	 * @return A <code>ServerStatus</code> object
	 */
	public ServerStatus getServerStatus(){
		// A new ServerStatImpl wrapper is built on every call.
		return (_infoOut==null)? null: new ServerStatImpl(_infoOut.serverStatus);
	}
	/** Gets an array of collections.*/
	public com.seltenix.parametric.server.Collection[] getCollections(){
		// A null _infoOut, a null colls array or any NullPointerException raised while building
		// elements all map to null, never to a partial array.
		try{
			int length = _infoOut.colls.length;
			com.seltenix.parametric.server.Collection[] collSet = new com.seltenix.parametric.server.Collection[length];
			for (int i=0; i<length; i++){
				collSet[i] = new CollectionImpl(_infoOut.colls[i]);
				}
			return collSet;
			}
		catch(NullPointerException e){
			return null;
			}
		}
	/** Gets an array of knowledge trees.*/
	public KnowledgeTree[] getKnowledgeTrees(){
		// Same null handling as getCollections, applied to trees.
		try{
			int length = _infoOut.trees.length;
			KnowledgeTree[] treeSet = new KnowledgeTree[length];
			for (int i=0; i<length; i++){
				treeSet[i] = new KTreeImpl(_infoOut.trees[i]);
				}
			return treeSet;
			}
		catch(NullPointerException e){
			return null;
			}
	
		}
	/** Gets an array of parametric indexes.*/
	public ParametricIndex[] getPIs(){
		// Same null handling as getCollections; each entry is wrapped in a new ParaImpl.
		try{
			int length = _infoOut.pis.length;
			ParametricIndex[] piSet = new ParametricIndex[length];
			for (int i=0; i<length; i++){
				piSet[i] = new ParaImpl(_infoOut.pis[i]);
				}
			return piSet;
			}
		catch (NullPointerException e){
			return null;
			}
		
		}
	/** Gets the names of the parametric indexes known to the server.*/
	public String[] getPINames(){
		try {
			// A null entry in pis makes the whole result null rather than leaving one slot empty.
			String[] names = new String[_infoOut.pis.length];
			for (int i=0; i<names.length; i++){
				names[i] = _infoOut.pis[i].name;
				}
			return names;
			}
		catch(NullPointerException e){
			return null;
			}
		}
	/** Gets the ticket servers known to the server.*/
	public TicketServer[] getTicketServers(){
		// Same null handling as getCollections, applied to tickets.
		try {
			int length = _infoOut.tickets.length;
			TicketServer[] tickets = new TicketServer[length];
			for (int i=0; i<length; i++){
				tickets[i] = new TicketImpl(_infoOut.tickets[i]);
				}
			return tickets;
			}
		catch(NullPointerException e){
			return null;
			}
		}
	/** Gets an array of the names of the servers
	@return An array of <code>String</code> objects representing the names of the
	servers */	
	public String[] getServers(){
		// Returns the held array itself, so changes made by the caller show through.
		return (_infoOut==null)? null: _infoOut.servers;
		}
	/** Gets the profilers known to the server.
	@return An Array of Profiler objects */
	public Profiler[] getProfilers(){
		// Same null handling as getCollections, applied to profilers.
		try {
			int length = _infoOut.profilers.length;
			Profiler[] profs = new Profiler[length];
			for (int i=0; i<length; i++){
				profs[i] = new ProfImpl(_infoOut.profilers[i]);
				}
			return profs;
			}
		catch(NullPointerException e){
			return null;
			}
		}

	/** Gets the process identifiers reported by the server. */
	public short[] getProcessIDs(){
		// Returns the held array itself, so changes made by the caller show through.
		return (_infoOut==null)? null:_infoOut.procIDs;
	}
	
	/** Returns whether the PE user flag is enabled on the server.
	 */
	public boolean getPEUserEnabled(){
		return (_infoOut==null)? false:_infoOut.peUserEnabled;
	}
	
	/** Returns the type of server you have probed. */
public short getServerType(){
	// Zero is also returned when no server info is held.
	return (_infoOut==null)? (short)0:_infoOut.serverType;
	}

}

package com.seltenix.parametric.server.impl;

import com.seltenix.parametric.ParametricIndex;
import com.seltenix.parametric.entity.impl.PIImpl;
import com.seltenix.xmit.k2.server.ParaIndexImpl;

import java.util.Enumeration;
import java.util.Hashtable;

/** class ParaImpl
These are the general properties of a PI, obtained from ServerInfo
*/

public class ParaImpl extends PIImpl implements ParametricIndex {
	public ParaIndexImpl _impl;
	public String[] fields;

	/** constructor for packaged or internal use only ("impl") variable*/
	public ParaImpl (ParaIndexImpl impl){
		// The first argument is null and the next two both take impl.name; a null impl is allowed
		// here and in every getter below.
		super((String)null, impl==null? null:impl.name, impl==null?null:impl.name);
		this._impl = impl;
		}

	/** Is this index online?  
Always returns <code>false</code>. */
	public boolean isOnline(){return false;}

	/**
	 * Empty body: nothing is stored, so isOnline keeps returning false whatever is passed.
	 */
	public void setOnline(boolean online){}


	//get server locale, collection, knowledge tree, bucket set field information 
	/** gets the alias of the collection in use by this index */
	public String getCollAlias(){ return (this._impl==null)? null:_impl._coll;}
	/** gets the path of the collection in use by this index */
	public String getCollPath(){ return (this._impl==null)? null:_impl._collPath;}
	/** gets the alias of the tree in use by this index */
	public String getTreeAlias(){ return (this._impl==null)? null:_impl._tree;}
	/** gets the path of the tree in use by this index */
	public String getTreePath(){ return (this._impl==null)? null:_impl._treePath;}
    /** gets A list of fields defined in the index */
    public String[] getDefinedFields(){
		// Same result as getBucketsetNames, including null when no impl is held.
		return this.getBucketsetNames();
		}
	/** Gets a brief description of this index */
	public String getDescription(){ return (this._impl==null)? null:_impl.description; }
	/** gets the path of this index */
	public String getParaPath(){return (this._impl==null)? null:_impl.path; }
	/**
	 * Returns the same value as getParaPath.
	 */
	public String getPath(){return (this._impl==null)? null:_impl.path; }
	/** gets the date this index was last updated */
	public String getLastUpdate(){ return (this._impl==null)? null:_impl._lastUpdate; }
	/** gets the number of threads currently in use by this index. */
	public short getNumThreads(){ return (this._impl==null)? 0:(short)_impl.numThreads; }
	/** gets the state of this index. */
	public short getState(){ return (this._impl==null)? 0:_impl.state; }
	/** gets the locale associated with this index. */
	public String getLocale(){ return (this._impl==null)? null:_impl.locale; }
	/** gets the character set associated with the index */
	public String getCharSet(){ return (this._impl==null)? null:_impl.charSet; }
	
	/** Gets the names of the bucketset fields defined on this index
	@return <code>String[]</code> with one element per entry of the bucket set definitions */
	public String[] getBucketsetNames(){
		// A null impl gives null, not an empty array, so callers must check for it.
		if (_impl==null) return null;
		Hashtable hash = _impl._bsDefHash;
		// The array is sized by the number of table entries; an empty table gives a zero-length
		// array. _bsDefHash must be non-null once an impl is set.
		int length = hash.size(); 
		String[] names = new String[length];
		// The table is keyed by field name; each slot takes the next key.
		Enumeration keys = hash.keys();
		for(int i=0; i<length; i++){
			names[i] = (String)keys.nextElement();
			}
		return names;
		}
	/** Gets the names of the taxonomy fields defined on this index
	@return A string array with one element per entry of the taxonomy definitions */
	public String[] getTaxonomyNames(){
		// Same handling as getBucketsetNames, reading from _taxDefHash instead.
		if (_impl==null) return null;
		Hashtable hash = _impl._taxDefHash;
		int length = hash.size(); 
		String[] names = new String[length];
		Enumeration keys = hash.keys();
		for(int i=0; i<length; i++){
 			names[i] = (String)keys.nextElement();
			}
		return names;
		}

	/** returns a user-readable short-form identifier for the parametric index */
	public String getAlias(){ return (this._impl==null)? null:_impl.name; }

	}

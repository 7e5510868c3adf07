package com.seltenix.parametric.entity.impl;

import com.seltenix.parametric.entity.Category;
import com.seltenix.parametric.entity.CategoryException;
import com.seltenix.parametric.entity.CategoryProperties;
import com.seltenix.parametric.entity.RefCategory;
import com.seltenix.parametric.entity.Taxonomy;
import com.seltenix.services.ServiceManager;
import com.seltenix.util.FileHelper;
import com.seltenix.xmit.ServerException;
import com.seltenix.xmit.k2.para.K2ODKTaxCatDeleteArg;
import com.seltenix.xmit.k2.para.K2ODKTaxCatMoveArg;
import com.seltenix.xmit.k2.para.K2ODKTaxCatNewArg;
import com.seltenix.xmit.k2.para.K2ODKTaxCatNewOut;
import com.seltenix.xmit.k2.para.K2ODKTaxExportArg;
import com.seltenix.xmit.k2.para.K2ODKTaxExportOut;
import com.seltenix.xmit.k2.para.K2ODKTaxImportArg;
import com.seltenix.xmit.k2.para.K2PITaxBrowseArg;
import com.seltenix.xmit.k2.para.K2PITaxCatSetPropertiesArg;
import com.seltenix.xmit.k2.para.TaxCatHandle;
import com.seltenix.xmit.k2.para.TaxHandle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Properties;

/**
 * Category is a node within a classification (or <b>taxonomy</b>).
 */

public class CategoryImpl implements Category, Serializable{

    /**
     * Category handle that identifies a category to "K2".
     */
    protected TaxCatHandle _handle = new TaxCatHandle();

    /**
     * Each category is associated with exactly one taxonomy in
     * which it resides. The category is visible <b>only</b> within
     * the context of its parent taxonomy object.
     */
    protected Taxonomy _tax;

    /**
     * Category properties object
     */
     public CategoryProperties _catProp;

    /**
     * Creates a new <b>Category</b>, within a taxonomy <b>tax</b>.  The
     * category ID must uniquely identify the category in the Taxonomy.
     *
     * @param tax Taxonomy for this category
     * @param catID ID of the category in the Taxonomy
     *
     * @exception RemoteException RPC error
     * @exception CategoryException Cannot create category for this taxonomy
     */
    public CategoryImpl(Taxonomy tax, String catID) throws RemoteException, CategoryException {
        // Loads the properties from the server at once, so this constructor costs one browse call
        // and can throw on a server error.
        this(tax, catID, true);
    }


    public CategoryImpl(Taxonomy tax, String catID, CategoryProperties catProp)
            throws RemoteException, CategoryException {
        // Skips the server fetch; the given properties become the cache as they are, even if null.
        this(tax,catID, false);
        _catProp = catProp;
    }

    public CategoryImpl(Taxonomy tax, String catID, boolean getProps)
            throws RemoteException, CategoryException {

        _handle._catId = catID;
        // tax must be a TaxonomyImpl; its name and PI alias are copied into this category's
        // handle.
        TaxHandle th = ((TaxonomyImpl)tax).getHandle();
        _handle._taxName = th._taxName;
        _handle._piAlias = th._piAlias;
        _tax = tax;

        // get properties
        if (getProps) {
            // May leave _catProp null if the browse result holds no entry for this handle.
            _catProp = getProperties(true);
        }
    }


    /**
     * Only drops the handle reference; nothing is released on the server.
     */
    protected void finalize() {
        _handle = null;
    }

    /**
     * Sets the name of the category.
     *
     * @param name Name of the category
     */
    public void setName(String name) {
        // Changes only the cached properties, and throws NullPointerException if none are loaded;
        // the name reaches the server only through setProperties.
        _catProp.setCatName(name);
    }

    /**
     * Sets the ID of the category.
     *
     * @param id ID of the category
     */
    public void setCatID(String id) {
        // Changes only the local handle. Later server calls address the new ID, while the cached
        // properties still belong to the old one.
        _handle._catId = id;
    }

    /**
     * @return Category handle
     */
    public TaxCatHandle getHandle() {
        return _handle;
    }

    /**
     * @return Name of this category
     */
    public String getName() {
        // Read from the cache, so it may be stale until getProperties(true) is called.
        return _catProp.getCatName();
    }

    /**
     * @return ID of this category
     */
    public String getID() {
        return _handle._catId;
    }

    /**
     * Gets the parent of this category. If this category is
     * the top node in the Taxonomy, this will return null.
     *
     * @exception RemoteException RPC error
     * @exception CategoryException Cannot get parent of this category
     *
     * @return This category parent
     */
    public Category getParent() throws RemoteException, CategoryException {
        // Uses the cached parent ID; a null ID is taken to mean this is the top node. The returned
        // parent loads its own properties from the server.
        String parentID = _catProp.getParentID();

        if (parentID != null) {
            return new CategoryImpl(_tax, parentID);
        }
        // this is the top
        return null;
    }

    /**
     * Adds a new child to this category.  The ID for this
     * new child will be generated by K2.
     *
     * @param name Name of child category
     * @exception RemoteException RPC error
     * @exception CategoryException Cannot create category for this taxonomy
     */
    public Category addChild(String name)
            throws RemoteException, CategoryException {
        // A null ID lets the server generate one.
        return addChild(name, null);
    }

    /**
     * Adds a new child to this category.  The ID
     * of this child must be unique within the Taxonomy.
     *
     * @param name Name of child category
     * @param id ID of child category
     * @exception RemoteException RPC error
     * @exception CategoryException Cannot create category for this taxonomy
     */
    public Category addChild(String name, String id)
            throws RemoteException, CategoryException {

        K2ODKTaxCatNewArg arg = new K2ODKTaxCatNewArg();
        arg._catId = id;
        arg._catName = name;
        arg._parent = _handle;
        arg._refCat = false;
        arg._src = null;
        // set tax handle
        TaxHandle taxHandle = new TaxHandle();
        taxHandle._taxName = _handle._taxName;
        taxHandle._piAlias = _handle._piAlias;
        arg._taxHandle = taxHandle;

        K2ODKTaxCatNewOut out;
        try {
            out = ServiceManager.getPIService(((PIImpl)_tax.getParentPI()).getContext()).createCategory(arg);
        }
        catch (ServerException e) {
            throw new CategoryException(e.getMessage());
        }

        // Built from the ID the server returned, which costs one more browse call to load its
        // properties.
        return new CategoryImpl(_tax, out._handle._catId);
    }

    /**
     * Adds a new reference child to this category.  The new category
     * is linked to the original (source) category.  A reference category
     * persists as long the source category persists.  When the source
     * category is deleted, the reference category is also deleted.
     *
     * @param name Name of child category
     * @param refCat Source category
     *
     * @exception RemoteException RPC error
     * @exception CategoryException Cannot create category for this taxonomy
     */
    public Category addChildRef(String name, Category refCat)
        throws RemoteException, CategoryException {

        // A reference to a reference category is rejected before any server call is made.
        if (refCat instanceof RefCategory) {
            throw new CategoryException("Cannot refer to a reference category.");
        }
        K2ODKTaxCatNewArg arg = new K2ODKTaxCatNewArg();
        // The source's ID is sent as the requested ID; the new reference's real ID and parent come
        // back in the result.
        arg._catId = refCat.getID();
        arg._catName = name;
        arg._parent = _handle;
        arg._refCat = true;
        // refCat must be a CategoryImpl, or this throws ClassCastException.
        arg._src = ((CategoryImpl)refCat)._handle;
        // set tax handle
        TaxHandle taxHandle = new TaxHandle();
        taxHandle._taxName = _handle._taxName;
        taxHandle._piAlias = _handle._piAlias;
        arg._taxHandle = taxHandle;
        K2ODKTaxCatNewOut out;
        try {
            out = ServiceManager.getPIService(((PIImpl)_tax.getParentPI()).getContext()).createCategory(arg);
        }
        catch (ServerException e) {
            throw new CategoryException(e.getMessage());
        }

        return new RefCategoryImpl(_tax, out._handle._catId, out._handle._refParent);
    }

    /**
     * Deletes this category from the Taxonomy.
     *
     * @param recursive Recursively delete branch
     * @exception RemoteException RPC error
     * @exception CategoryException Cannot delete Category from this Taxonomy
     */
    public void remove(boolean recursive) throws RemoteException, CategoryException {
        K2ODKTaxCatDeleteArg arg = new K2ODKTaxCatDeleteArg();
        // After deletion this object keeps its handle and cached properties; later calls still
        // address the deleted category.
        arg._handle = this.getHandle();
        arg._recursive = recursive;

        try {
            ServiceManager.getPIService(((PIImpl)_tax.getParentPI()).getContext()).deleteCategory(arg);
        }
        catch (ServerException e) {
            throw new CategoryException(e.getMessage());
        }

    }

    /**
     * Copy this category to another location in the Taxonomy.  The
     * category is copied as well as its subterms if there are any.
     * After the copy operation, the copied category will
     * reside in two locations within the Taxonomy.
     *
     * @param newCat Category to which this category is copied to.
     * @exception RemoteException RPC error
     * @exception CategoryException Cannot copy this category
     */
    public void copy(Category newCat) throws RemoteException, CategoryException {

        // construct methodArgs object
        K2ODKTaxCatMoveArg arg = new K2ODKTaxCatMoveArg();
        arg._handle = this.getHandle();
        // A copy always sends _moveSubtree false; _copy alone selects copying over moving.
        arg._moveSubtree = false;
        // newCat must be a CategoryImpl, or this throws ClassCastException.
        arg._newParent = ((CategoryImpl)newCat).getHandle();
        arg._copy = true;

        try {
            ServiceManager.getPIService(((PIImpl)_tax.getParentPI()).getContext()).moveCategory(arg);
        }
        catch (ServerException e) {
            throw new CategoryException(e.getMessage());
        }

    }

    /**
     * Move this category to another location in the Taxonomy.
     *
     * @param newCat Category to which this category is moved to
     * @param subTree whether subterms of this category should move as well
     * @exception RemoteException RPC error
     * @exception CategoryException Cannot move this category into the Category <b>newCat</b>
     */
    public void move(Category newCat, boolean subTree)
            throws RemoteException, CategoryException {

        K2ODKTaxCatMoveArg arg = new K2ODKTaxCatMoveArg();
        arg._handle = this.getHandle();
        arg._moveSubtree = subTree;
        arg._newParent = ((CategoryImpl)newCat).getHandle();
        arg._copy = false;

        try {
            ServiceManager.getPIService(((PIImpl)_tax.getParentPI()).getContext()).moveCategory(arg);
        }
        catch (ServerException e) {
            throw new CategoryException(e.getMessage());
        }

    }

    /**
     * @return the user defined properties class for this category
     */
    public Properties getUserProperties() {
            
        // Null when properties were never loaded or the browse found no entry.
        if(_catProp != null) {
            return _catProp.getUserProperties();
        }
        else { 
            return null;
        }

    }

    /**
     * @return the category properties object for this category
     *
     * @see com.seltenix.parametric.entity.CategoryProperties
     */
    public CategoryProperties getCategoryProperties() {
        return _catProp;
    }


    /**
     * @return Properties of this category
     * @param force get properties from K2 even if they're cached locally
     *
     * @exception RemoteException RPC error
     * @exception CategoryException Category properties not available
     *
     * @see com.seltenix.parametric.entity.CategoryProperties
     */
    public CategoryProperties getProperties(boolean force)
            throws RemoteException, CategoryException {

        // A server fetch happens only when forced or when nothing is cached.
        if (force || _catProp == null) {
            // construct methodArgs object

            K2PITaxBrowseArg arg = new K2PITaxBrowseArg();
            arg._taxHandle = ((TaxonomyImpl)_tax).getHandle();
            String[] props = new String[1];
            props[0] = "*";
            arg._propNames = props;
            arg._enumDepth = -1;
            arg._taxCatHandle = _handle;

            try {
                // The browse result is keyed by the handle's string form; if that key is missing,
                // the cache becomes null.
                _catProp = (CategoryProperties)ServiceManager.getPIService(((PIImpl)_tax.getParentPI()).getContext())
                        .taxBrowse(arg)._propHash.get(_handle.toString());
            }
            catch (ServerException e) {
                throw new CategoryException(e.getMessage());
            }

        }
        return _catProp;
    }



    /**
     * Set the properties of this category.
     *
     * @param props Properties of this category
     * @exception RemoteException RPC error
     * @exception CategoryException Cannot set the properties of this category
     *
     * @see com.seltenix.parametric.entity.UserProperties
     */
    public void setProperties(CategoryProperties props)
            throws RemoteException, CategoryException {

        K2PITaxCatSetPropertiesArg arg = new K2PITaxCatSetPropertiesArg();
        arg._taxCatHandle = this.getHandle();
        arg._props = props;

            try {
                ServiceManager.getPIService(((PIImpl)_tax.getParentPI()).getContext()).setCategoryProperties(arg);
                // The cache is updated only after the server call succeeds, and it holds the
                // caller's object itself, not a copy.
                _catProp = props;
            }
            catch (ServerException e) {
                throw new CategoryException(e.getMessage());
            }

    }

    /**
     * @return Category enumeration string for this category
     */
    public String toStringForm() {
        // Null when no properties are cached.
        return _catProp == null ? null : _catProp.getEnumString();
    }


    /**
     * @return This category's parent taxonomy
     */
    public Taxonomy getTaxonomy() {
        return _tax;
    }

    /**
     * Do not use this method!
     *
     * @return 0
     */
    public long getHitCount() {
        // Always 0, whatever the category holds.
        return 0;
    }


    /**
     * Remove a word from this catgory's tree of concept words.
     *
     * @param word Word to delete
     * @exception RemoteException RPC error
     * @exception CategoryException Cannot remove word, or cannot set category properties
     */
    public void removeConceptWord(String word)
            throws RemoteException, CategoryException {
        // The cached object is changed before the server call, so if setProperties fails the cache
        // has lost the word while the server still has it.
        _catProp.removeConceptWord(word);
        // The whole property object is sent, not just the removed word.
        setProperties(_catProp);
    }

    /**
     * Removes all words from the cached copy of the category property object's
     * concept words tree.
     *
     * @exception RemoteException RPC error
     * @exception CategoryException Cannot remove words, or cannot set category properties
     */
    public void removeAllConceptWords()
            throws RemoteException, CategoryException {
        // As with removeConceptWord, the cache is cleared even if the following server call fails.
        _catProp.removeAllConceptWords();
        setProperties(_catProp);
    }

    /**
     * Removes a user property from this category.
     *
     * @param name Property name to remove
     * @exception RemoteException RPC error
     * @exception CategoryException Cannot remove user property, or cannot set category properties
     */
    public void removeUserDefinedProperty(String name)
            throws RemoteException, CategoryException {
        // A missing user property table counts as nothing to remove; the properties are still sent
        // to the server.
        Hashtable ht = _catProp.getUserProperties();
        if(ht != null) {
            ht.remove(name);
        }
        setProperties(_catProp);
    }

    /**
     * Removes all user properties from this category.
     *
     * @exception RemoteException RPC error
     * @exception CategoryException Cannot remove user properties, or cannot set category properties
     */
    public void removeAllUserDefinedProperties()
            throws RemoteException, CategoryException {
        // Null user properties clears them all once sent.
        _catProp.setUserProperties(null);
        setProperties(_catProp);
    }

    /**
     * Export the contents of this category (i.e., all sub-categories) into a
     * file on the local file system in K2's standard taxonomy XML format.
     * This method will create the new file on the local system if one does
     * not already exist.
     *
     * @param taxFile File to which the taxonomy will be written
     * @exception RemoteException RPC error
     * @exception CategoryException Cannot export this category
     */
    public void exportSubTaxonomy(File taxFile)
            throws RemoteException, CategoryException {

        // The file is checked before the server call, so a bad target fails without an export
        // round trip.
        if(taxFile == null) {
            throw new CategoryException("Category export tax: cannot write to null file.");
        }

        if(!taxFile.exists()) {
            try {
                // An IOException from creating the file is printed and turned into a
                // CategoryException without its cause.
                FileHelper.createNewFile(taxFile);
            } catch (java.io.IOException e) {
                e.printStackTrace();
                throw new CategoryException("Unable to write to file.");
            }
        }
        // Also fails here if the file exists but is read-only.
        if(!taxFile.canWrite()) {
            throw new CategoryException("Category export tax: cannot write to specified local file.");
        }

        K2ODKTaxExportArg arg = new K2ODKTaxExportArg();
        // set tax handle
        TaxHandle taxHandle = new TaxHandle();
        taxHandle._taxName = _handle._taxName;
        taxHandle._piAlias = _handle._piAlias;
        arg._taxHandle = taxHandle;
        arg._catHandle = this.getHandle();

        K2ODKTaxExportOut out;
        try {
            out = ServiceManager.getPIService(((PIImpl)_tax.getParentPI()).getContext()).exportTaxonomy(arg);
        }
        catch (ServerException e) {
            throw new CategoryException(e.getMessage());
        }

        try {
            // The whole export is held in out._data and written in one call; FileOutputStream
            // replaces any earlier contents of the file.
            FileOutputStream fos = new FileOutputStream(taxFile);
            try {
                fos.write(out._data);
                fos.flush();
            }
            finally {
                fos.close();
            }
        }
        catch(java.io.IOException e) {
            e.printStackTrace();
            throw new CategoryException("Unable to write to file.");
        }

    }

    /**
     * Import the contents another taxonomy into this one.
     * The content must be formatted in K2's standard taxonomy
     * XML format.
     * The content of the specified taxonomy XML file will be included
     * into the taxonomy, and collocated with the specified category.
     *
     * @param taxFile File from which the taxonomy will be read
     * @exception RemoteException RPC error
     * @exception CategoryException Cannot import into this category
     */
    public void importSubTaxonomy(File taxFile)
            throws RemoteException, CategoryException {

        K2ODKTaxImportArg arg = new K2ODKTaxImportArg();
        // The File is passed to the server call as given; unlike export, nothing is checked
        // locally first.
        arg._taxFile = taxFile;
        // set tax handle
        TaxHandle taxHandle = new TaxHandle();
        taxHandle._taxName = _handle._taxName;
        taxHandle._piAlias = _handle._piAlias;
        arg._taxHandle = taxHandle;
        arg._catHandle = this.getHandle();

        try {
            ServiceManager.getPIService(((PIImpl)_tax.getParentPI()).getContext()).importTaxonomy(arg);
        }
        catch (ServerException e) {
            throw new CategoryException(e.getMessage());
        }

    }


    public String toString() {
        // The handle's string form is also the key used to find this category in taxBrowse
        // results.
        return _handle.toString();
    }


}

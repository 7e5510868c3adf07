package com.seltenix.api.filter;

/**
 * <p>Contains the configuration needed to open a master document: user name, password,
 * user id file, extract directory and whether to create a root node.</p>
 */
public class ExtOpenDocConfig {

  /**
   * User name; defaults to null.
   */
  private String m_userName;
  /**
   * Password for this particular user; defaults to null.
   */
  private String m_password;
  /**
   * User id file that is used to open an encrypted document.
   */
  private String m_userIDFile;

  /**
   * The directory to extract the master document to.
   */
  private String m_extractDir;
  /** Determines whether to create a Root node or not */
  private boolean m_createRootNode;

  /**
   * Default constructor.
   */
  public ExtOpenDocConfig() {
    // Null credentials and a null extract directory mean that none has been supplied. Root-node
    // creation is off by default.
    this.m_userName = null;
    this.m_password = null;
    this.m_userIDFile = null;
    this.m_extractDir = null;
    this.m_createRootNode = false;
  }

  /**
   * Set the username to be used to open the master document.
   * @param usern this new user name to be used when opening the document if encrypted.
   */
  public void setUserName(String usern) {
    this.m_userName = usern;
  }
  /**
   * Set the password to be used for opening the document.
   * @param pwordn the new password to be used for opening an encrypted file.
   */
  public void setPassword(String pwordn) {
    // The password is held as a plain String for as long as this object lives.
    this.m_password = pwordn;
  }
  /**
   * Set the user id file that will open an encrypted document.
   * @param useridn the user id file that will open an encrypted document.
   */
  public void setUserIDFile(String useridn) {
    // Only needed for documents opened with a user id file.
    this.m_userIDFile = useridn;
  }

  /**
   * Sets the extract directory that sub files will be extracted to.
   * @param extractDirectory the file directory where sub files will be extracted to.
   */
  public void setExtractDirectory(String extractDirectory) {
    this.m_extractDir = extractDirectory;
  }

  /**
   * Set the createRootNode value, which tells the filter whether it should create a root tree node.
   * @param createRoot whether a root tree node should be created or not, defaults to false.
   */
  public void setCreateRootNode(boolean createRoot) {
    // Off unless set here.
    this.m_createRootNode = createRoot;
  }

}

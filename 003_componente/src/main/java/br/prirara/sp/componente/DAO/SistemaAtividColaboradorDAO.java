package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Interface.InterfaceDataBase;

/**
 * @deprecated
 */
@Deprecated
public class SistemaAtividColaboradorDAO implements InterfaceDataBase{
	
}
